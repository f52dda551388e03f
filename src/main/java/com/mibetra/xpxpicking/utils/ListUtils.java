/*
 * Treats a null list the same as an empty one.
 */
package com.mibetra.xpxpicking.utils;

import java.util.List;

/**
 * 列表判空
 */
public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
