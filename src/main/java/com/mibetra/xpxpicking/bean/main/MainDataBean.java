/*
 * Splits the home-screen data into three nested read-only beans: entry tiles, order counts and
 * sidebar switches. With no setters, values come only from deserialization. An absent part makes
 * its getter return null, while absent numbers and flags stay 0 or false.
 */
package com.mibetra.xpxpicking.bean.main;

import java.util.List;

/**
 * 首页数据（getHomeList 接口的 data）：功能入口 main、单量统计 data、侧栏开关 column
 */
public class MainDataBean {
    private List<MainBean> main;
    private DataBean data;
    private ColumnBean column;

    public List<MainBean> getMain() {
        return main;
    }

    public DataBean getData() {
        return data;
    }

    public ColumnBean getColumn() {
        return column;
    }

    /**
     * 功能入口：名称、图标地址、列表类型
     */
    public static class MainBean {
        private String icon_name;
        private String icon;
        private int list_type_id;

        public String getIcon_name() {
            return icon_name;
        }

        public String getIcon() {
            return icon;
        }

        public int getList_type_id() {
            return list_type_id;
        }
    }

    /**
     * 总单量、复核、拣货、督查单量
     */
    public static class DataBean {
        /**
         * Counts read 0 when the data leaves them out.
         */
        private int total_number;
        private int fuhe_number;
        private int jianhuo_number;
        private int ducha_numer;

        public int getTotal_number() {
            return total_number;
        }

        public int getFuhe_number() {
            return fuhe_number;
        }

        public int getJianhuo_number() {
            return jianhuo_number;
        }

        public int getDucha_numer() {
            return ducha_numer;
        }
    }

    /**
     * 侧栏拣货、复核、督查入口是否显示
     */
    public static class ColumnBean {
        /**
         * Each flag defaults to false, so an entry is off unless the data sets it true; a missing
         * column object makes getColumn return null instead.
         */
        private boolean jianhuo;
        private boolean fuhe;
        private boolean ducha;

        public boolean isJianhuo() {
            return jianhuo;
        }

        public boolean isFuhe() {
            return fuhe;
        }

        public boolean isDucha() {
            return ducha;
        }
    }
}
