/*
 * Reports Umeng analytics events for PDA actions: login, logout, picking, review, inspection,
 * tally, warehousing, replenishment, stocktaking and inventory search. Each reporting method
 * builds the shared parameter map with initData and passes it, together with its own event ID, to
 * MobclickAgent.onEvent using the application context. The map is read from whichever user
 * App.get() holds at the moment of the call, so an event carries user fields only if a user is
 * present then.
 */
package com.mibetra.xpxpicking.event;

import android.content.Context;

import com.mibetra.xpxpicking.bean.User;
import com.mibetra.xpxpicking.core.App;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * PDA 数据接入友盟业务埋点
 */

public class BuriedPointConstants {
    //埋点接入开关
    public static final boolean isOpen = true;
    /**
     * 组装埋点公共部分参数
     */
    public static HashMap<String, String> initData() {
            // A new map is built on every call, so keys added to one event's map never reach
            // another event.
            HashMap<String, String> mMap = new HashMap<String, String>();
            User mUser = App.get().getUserInfo();
            // With no user the map stays empty, and the event is still sent, just without any user
            // fields.
            if (mUser != null) {
                mMap.put("user_name", mUser.user_name);
                mMap.put("user_id", mUser.user_id);
                mMap.put("city_no", mUser.city_no);
                // city_name is filled from the user's region_name field.
                mMap.put("city_name", mUser.region_name);
                // The version name is a fixed literal here, not read from the installed package.
                mMap.put("versionName", "1.4.7");
            }
            return mMap;
    }


    /**
     * 登录
     */
    public static void login(Context mContext){
            HashMap<String, String> mMap = initData();
            // The event ID is what groups these reports on the Umeng side; each method in this
            // class uses a different ID.
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_login", mMap);

    }

    /**
     * 退出登录
     */
    public static void loginOut(Context mContext){
            HashMap<String, String> mMap = initData();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_loginOut", mMap);

    }


    /**
     * 拣货抢单
     */
    public static void pickRobGetOrder(Context mContext){
            HashMap<String, String> mMap = initData();
            // The pick events are numbered 1 to 4: grab, scan, typed order number and quantity
            // edit. Submit has its own ID.
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_pick1", mMap);

    }

    /**
     * 拣货扫码领取
     */
    public static void pickScanGetOrder(Context mContext){
            HashMap<String, String> mMap = initData();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_pick2", mMap);

    }

    /**
     * 拣货输入单号领取
     */
    public static void pickInputGetOrder(Context mContext){
            HashMap<String, String> mMap = initData();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_pick3", mMap);

    }

    /**
     * 拣货点击删除并输入拣货数量
     */
    public static void pickDelInputNumber(Context mContext){
            HashMap<String, String> mMap = initData();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_pick4", mMap);

    }

    /**
     * 拣货提交订单
     */
    public static void pickOrderSubmit(Context mContext){
            HashMap<String, String> mMap = initData();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_pick_submit", mMap);

    }

    /**
     * 复核抢单
     */
    public static void reviewRobGetOrder(Context mContext){
            HashMap<String, String> mMap = initData();
            // Review events follow the same 1 to 3 numbering as picking, but have no quantity-edit
            // event.
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_review1", mMap);

    }

    /**
     * 复核扫码领取
     */
    public static void reviewScanGetOrder(Context mContext){
            HashMap<String, String> mMap = initData();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_review2", mMap);

    }

    /**
     * 复核输入单号领取
     */
    public static void reviewInputGetOrder(Context mContext){
            HashMap<String, String> mMap = initData();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_review3", mMap);

    }

    /**
     * 复核提交订单
     */
    public static void reviewOrderSubmit(Context mContext){
            HashMap<String, String> mMap = initData();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_review_submit", mMap);

    }

    /**
     * 验货员提交订单
     */
    public static void inspectorOrderSubmit(Context mContext){
            HashMap<String, String> mMap = initData();
            // The inspector role has only a submit event.
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_inspector_submit", mMap);

    }

    /**
     * 理货点击删除并输入数量
     */
    public static void tallyDelInputNumber(Context mContext){
            HashMap<String, String> mMap = initData();
            // Tally, warehouse, replenishment and stock each pair one quantity-edit event,
            // suffixed 1, with one submit event.
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_tally1", mMap);

    }
    /**
     * 理货提交订单
     */
    public static void tallyOrderSubmit(Context mContext){
            HashMap<String, String> mMap = initData();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_tally_submit", mMap);

    }

    /**
     * 入库点击删除并输入数量
     */
    public static void warehouseDelInputNumber(Context mContext){
            HashMap<String, String> mMap = initData();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_warehouse1", mMap);

    }

    /**
     * 入库提交订单
     */
    public static void warehouseOrderSubmit(Context mContext){
            HashMap<String, String> mMap = initData();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_warehouse_submit", mMap);

    }

    /**
     *补货点击删除并输入数量
     */
    public static void replenishmentDelInputNumber(Context mContext){
            HashMap<String, String> mMap = initData();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_replenishment1", mMap);

    }

    /**
     * 补货提交订单
     */
    public static void replenishmentOrderSubmit(Context mContext){
            HashMap<String, String> mMap = initData();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_replenishment_submit", mMap);

    }

    /**
     * 盘点库存输入/删除数量
     */
    public static void stockDelInputNumber(Context mContext){
            HashMap<String, String> mMap = initData();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_stock1", mMap);

    }

    /**
     * 盘点提交订单
     */
    public static void stockOrderSubmit(Context mContext){
            HashMap<String, String> mMap = initData();
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_stock_submit", mMap);

    }

    /**
     * 查询库存
     */
    public static void inventorySearch(Context mContext){
            HashMap<String, String> mMap = initData();
            // Inventory search is a standalone event with no paired submit.
            MobclickAgent.onEvent(mContext.getApplicationContext(), "pda_inventory_search", mMap);

    }
}
