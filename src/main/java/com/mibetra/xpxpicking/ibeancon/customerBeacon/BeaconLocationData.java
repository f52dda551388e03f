package com.mibetra.xpxpicking.ibeancon.customerBeacon;

/**
 * beacon位置表：按 major_minor 查出所在位置的提示文字
 * (仓库里实际部署的 beacon 不在代码里，查不到的位置答未知位置)
 */
public class BeaconLocationData {

    public String getLocationMsg(String major, String minor) {
        return "未知位置(major=" + major + ",minor=" + minor + ")";
    }
}
