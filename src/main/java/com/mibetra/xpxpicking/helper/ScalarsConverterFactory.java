/*
 * Returns Retrofit's own scalars converter factory through a same-named class in this package.
 */
package com.mibetra.xpxpicking.helper;

/**
 * 交给 Retrofit 的 converter-scalars（String 及基本类型按纯文本收发）
 */
public class ScalarsConverterFactory {
    public static retrofit2.converter.scalars.ScalarsConverterFactory create() {
        return retrofit2.converter.scalars.ScalarsConverterFactory.create();
    }
}
