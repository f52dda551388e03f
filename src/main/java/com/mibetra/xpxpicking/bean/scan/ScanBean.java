/*
 * Carries a scan request between screens: the screen that started it, the screen meant to receive
 * the result, the scanned data as a JSON string, and a delivery order. The FROM_ constants are
 * string codes for the starting screen, so matching them takes String equality rather than a
 * numeric comparison.
 */
package com.mibetra.xpxpicking.bean.scan;

public class ScanBean {
    //从列表界面过来的
    public final static String FROM_lIST = "1";
    //当货位删除用
    public final static String FROM_PICK_DEL = "2";
    //复核界面调用
    public final static String FROM_REVIEW_DEL = "3";
    //复检界面调用
    public final static String FROM_INSPECTOR_DEL = "4";
    //补货界面调用
    public final static String FROM_REPLENISHMENT_DEL = "5";
    //理货界面调用
    public final static String FROM_TALLY_DEL = "6";
    //入库修改界面调用
    public final static String FROM_WAREHOUSE_DEL = "7";
    //主界面
    public final static String FROM_MAIN = "8";

    public final static String FROM_SEARCH = "9";

    public final static String FROM_STOCK_DEL = "10";

    public final static String FROM_FILTER = "11";
    public final static String FROM_CREATE_WARE_HOUSE = "12";

    /**
     * These fields are public as well as having getters and setters, so code can change them
     * directly without going through the setters.
     */
    public String fromActivity;
    public String resultCallbackActivity;
    public String scanJsonInfo;
    public String delivery_order;

    /**
     * The only constructor takes all four values; with no no-argument constructor, every instance
     * starts with these four fields assigned, possibly to null.
     */
    public ScanBean(String fromActivity, String resultCallbackActivity, String scanJsonInfo, String delivery_order) {
        this.fromActivity = fromActivity;
        this.resultCallbackActivity = resultCallbackActivity;
        this.scanJsonInfo = scanJsonInfo;
        this.delivery_order = delivery_order;
    }

    public String getFromActivity() {
        return fromActivity;
    }

    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }

    public String getResultCallbackActivity() {
        return resultCallbackActivity;
    }

    public void setResultCallbackActivity(String resultCallbackActivity) {
        this.resultCallbackActivity = resultCallbackActivity;
    }

    public String getScanJsonInfo() {
        return scanJsonInfo;
    }

    public void setScanJsonInfo(String scanJsonInfo) {
        this.scanJsonInfo = scanJsonInfo;
    }

    public String getDelivery_order() {
        return delivery_order;
    }

    public void setDelivery_order(String delivery_order) {
        this.delivery_order = delivery_order;
    }
}
