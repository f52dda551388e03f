/*
 * Null-tolerant size checks for lists and string arrays; a null argument is treated as empty or
 * too short, never as an error.
 */
package com.mibetra.xpxpicking.utils;

import java.util.List;

public class ListTools {

    /**
     * list 空或者长度为0,true
     */
    public static boolean isEmpty(List list) {
        return (list == null || list.size() <= 0) ? true : false;
    }


    /**
     * list不为空,并且比size长
     */
    public static boolean isThan(List list, int size) {
        // The comparison is strict: a list of 3 with size 3 gives false, and with size 2 gives
        // true.
        return (list != null && list.size() > size) ? true : false;
    }

    /**
     * list为空,或者比size短
     */
    public static boolean isLess(List list, int size) {
        return (list == null || list.size() < size) ? true : false;
    }

    /**
     * 空或者长度为0,true
     */
    public static boolean isEmpty(String[] list) {
        return (list == null || list.length <= 0) ? true : false;
    }
}
