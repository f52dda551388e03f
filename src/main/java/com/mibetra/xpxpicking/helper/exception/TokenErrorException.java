/*
 * Checked exception signalling that the server rejected the session token.
 */
package com.mibetra.xpxpicking.helper.exception;

/**
 * token过期
 */
public class TokenErrorException extends Exception {
    public TokenErrorException(String detailMessage) {
        super(detailMessage);
    }
}
