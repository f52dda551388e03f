package com.mibetra.xpxpicking.ibeancon.customerBeacon;

import java.util.HashMap;
import java.util.Map;

/**
 * beacon位置表：按 major_minor 查出所在位置的提示文字
 * (仓库里实际部署的 beacon 不在代码里，下面几条只是示例，按现场布置增改)
 */
public class BeaconLocationData {

    private final Map<String, String> locations = new HashMap<>();

    public BeaconLocationData() {
        locations.put("10001_1", "您当前位于：A区货架");
        locations.put("10001_2", "您当前位于：B区货架");
        locations.put("10001_3", "您当前位于：C区货架");
    }

    public String getLocationMsg(String major, String minor) {
        String msg = locations.get(major + "_" + minor);
        return msg != null ? msg : "未知位置(major=" + major + ",minor=" + minor + ")";
    }
}
