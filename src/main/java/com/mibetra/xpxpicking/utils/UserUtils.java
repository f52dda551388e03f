/*
 * Keeps the logged-in user's profile in the private "userInfo" SharedPreferences file and reads it
 * back. saveUserinfo writes each non-empty field under a fixed key, and can clear the file first.
 * getInfo rebuilds a User from the same keys. The smaller getters and clearers read or reset
 * single keys in that file. Writes use apply(), which updates the in-memory copy at once and saves
 * to disk in the background, so a read right after a save sees the new values.
 */
package com.mibetra.xpxpicking.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mibetra.xpxpicking.bean.User;

/**
 * @Description: 缓存User类的各属性
 */

public class UserUtils {
    /**
     * Every method here uses this same file name and mode, so the keys that saveUserinfo writes
     * are the keys that getInfo reads.
     */
    public static SharedPreferences getShard(Context context) {
        return context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /**
     * @param isNeedClear :是否需要清空原有数据
     * @description:存储登录获取到的用户信息
     */
    public static void saveUserinfo(Context mContext, User user, boolean isNeedClear) {
        // Clearing matters because empty fields are skipped below. Without it, an old value stays
        // under its key when the new user has that field empty. For example, a stored email "a@b"
        // survives a save whose email is "".
        if (isNeedClear) {
            clearAllInfo(mContext);
        }
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // TextUtils.isEmpty is true for both null and "", so such a field leaves its stored key
        // unchanged instead of writing an empty value.
        if (!TextUtils.isEmpty(user.user_id)) {
            editor.putString("user_id", user.user_id);
        }
        if (!TextUtils.isEmpty(user.user_name)) {
            editor.putString("user_name", user.user_name);
        }
        if (!TextUtils.isEmpty(user.email)) {
            editor.putString("email", user.email);
        }
        if (!TextUtils.isEmpty(user.password)) {
            editor.putString("password", user.password);
        }
        if (!TextUtils.isEmpty(user.scan_code)) {
            editor.putString("scan_code", user.scan_code);
        }
        if (!TextUtils.isEmpty(user.mobile_phone)) {
            editor.putString("mobile_phone", user.mobile_phone);
        }
        if (!TextUtils.isEmpty(user.token)) {
            editor.putString("token", user.token);
        }
        if (!TextUtils.isEmpty(user.icon)) {
            editor.putString("icon", user.icon);
        }
        if (!TextUtils.isEmpty(user.city_no)) {
            editor.putString("city_no", user.city_no);
        }
        if (!TextUtils.isEmpty(user.region_name)) {
            editor.putString("region_name", user.region_name);
        }

        if (!TextUtils.isEmpty(user.getStoreId())) {
            editor.putString("store_id", user.getStoreId());
        }

        if (!TextUtils.isEmpty(user.getStoreName())) {
            editor.putString("store_name", user.getStoreName());
        }
        // pda_version is a primitive int and has no emptiness check, so it is always written, even
        // 0, replacing any earlier value.
        editor.putInt("pda_version", user.pda_version);

        //执行提交
        editor.apply();
    }


    /**
     * @return :从缓存里取出登录用户信息并返回User类
     */
    public static User getInfo(Context context) {
        // Keys that are missing come back as "" for strings and 0 for pda_version, so no field of
        // the returned User is null. With nothing saved, every string field is "".
        SharedPreferences sharedPreferences = getShard(context);
        User userInfo = new User();
        userInfo.user_id = sharedPreferences.getString("user_id", "");
        userInfo.user_name = sharedPreferences.getString("user_name", "");
        userInfo.email = sharedPreferences.getString("email", "");
        userInfo.password = sharedPreferences.getString("password", "");
        userInfo.mobile_phone = sharedPreferences.getString("mobile_phone", "");
        userInfo.token = sharedPreferences.getString("token", "");
        userInfo.icon = sharedPreferences.getString("icon", "");
        userInfo.scan_code = sharedPreferences.getString("scan_code", "");
        userInfo.city_no = sharedPreferences.getString("city_no", "");
        userInfo.region_name = sharedPreferences.getString("region_name", "");
        userInfo.setStoreId(sharedPreferences.getString("store_id", ""));
        userInfo.setStoreName(sharedPreferences.getString("store_name", ""));
        userInfo.pda_version = sharedPreferences.getInt("pda_version", 0);
        return userInfo;
    }

    /**
     * @return : token字符串
     */
    public static String getToken(Context context) {
        // Reads only the token key. It returns "" when no token is stored or after clearTokenInfo.
        SharedPreferences sharedPreferences = getShard(context);
        User userInfo = new User();
        userInfo.token = sharedPreferences.getString("token", "");
        return userInfo.token;
    }

    /**
     * @description:清空经存储的用户信息
     */
    public static void clearAllInfo(Context context) {
        // Removes every key, including pda_version and token.
        getShard(context).edit().clear().apply();
    }

    /**
     * @description:清空经存储的用户信息token信息
     */
    public static void clearTokenInfo(Context context) {
        // Writes "" instead of removing the key. getToken returns "" in either case, and the other
        // fields stay stored.
        getShard(context).edit().putString("token", "").apply();
    }

    /**
     * 获取用户名
     *
     * @return 用户名
     */
    public static String getUserName(Context context) {
        return getShard(context).getString("user_name", "");
    }

    /**
     * 获取手机号
     *
     * @return 手机号
     */
    public static String getMobilePhone(Context context) {

        return getShard(context).getString("mobile_phone", "");
    }

    /**
     * Changes only pda_version and leaves the other fields. A later getInfo reports this value.
     */
    public static void setPdaCurrentVersion(Context context, int pda_version) {
        SharedPreferences sharedPreferences = getShard(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("pda_version", pda_version);
        editor.apply();
    }
}
