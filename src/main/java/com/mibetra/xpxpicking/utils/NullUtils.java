/*
 * Returns its argument unchanged, throwing NullPointerException with a fixed message when it is
 * null.
 */
package com.mibetra.xpxpicking.utils;

public class NullUtils {

    public static <T> T chekcNoNull(T bean) {
        if (bean == null) {
            throw new NullPointerException("null point Exception");
        }
        return bean;
    }
}
