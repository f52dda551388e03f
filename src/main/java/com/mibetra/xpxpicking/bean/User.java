/*
 * Holds the signed-in user mostly as public mutable fields; only the store id and name sit behind
 * accessors. App reads pda_version at startup, and isScanCodeMode turns on scanning only when
 * scan_code equals "1".
 */
package com.mibetra.xpxpicking.bean;

/**
 * 登录用户（login 接口的 data），由 UserUtils 存取；门店 id/名称在选择仓库后由客户端写入
 */
public class User {
    public String token;
    public String user_id;
    public String user_name;
    public String email;
    public String password;
    public String scan_code;
    public String mobile_phone;
    public String icon;
    public String city_no;
    public String region_name;
    public int pda_version;
    private String store_id;
    private String store_name;

    public String getStoreId() {
        return store_id;
    }

    public void setStoreId(String store_id) {
        this.store_id = store_id;
    }

    public String getStoreName() {
        return store_name;
    }

    public void setStoreName(String store_name) {
        this.store_name = store_name;
    }
}
