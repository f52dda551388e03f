/*
 * Carries a server-side failure message; extends Throwable, not Exception.
 */
package com.mibetra.xpxpicking.helper.exception;

/**
 * 服务器异常
 */
public class ServerException extends Throwable {

    public ServerException(String message) {
        super(message);
    }
}
