/*
 * Wraps the private preferences file named config, with int and string writes that return an
 * uncommitted editor and a string read.
 */
package com.mibetra.xpxpicking.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用设置的 SharedPreferences（文件 "config"），如 "BaseUrl"、拣货/复核选择状态
 */
public class SpfHelper {
    private final SharedPreferences sp;

    public SpfHelper(Context context) {
        sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * 写入但不提交，调用方自行 apply()/commit()
     */
    public SharedPreferences.Editor saveNoCommit(String key, int value) {
        // Each call opens a fresh editor, so two saveNoCommit calls give separate editors, and
        // nothing is stored until the returned one is applied or committed.
        return sp.edit().putInt(key, value);
    }

    public SharedPreferences.Editor saveNoCommit(String key, String value) {
        return sp.edit().putString(key, value);
    }

    /**
     * 未保存时返回 ""
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }
}
