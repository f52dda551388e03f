/*
 * Throwable subclass that only carries a message string, nothing more.
 */
package com.mibetra.xpxpicking.helper.exception;

public class VersionClosedException extends Throwable{

    public VersionClosedException(String message) {
        super(message);
    }
}
