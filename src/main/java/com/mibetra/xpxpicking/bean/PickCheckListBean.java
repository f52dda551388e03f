/*
 * Represents a list response of pick and check records: code, message and title strings plus a
 * list of DataBean records, each with its goods rows and, per row, a CutInfoBean. Every class here
 * is Serializable, so a whole response or a single record can be serialized. Several fields carry
 * local defaults: GoodsInfoBean.isChecked starts false, abnormal_from and the two punish names
 * start empty, and cut_str starts as an empty ArrayList.
 */
package com.mibetra.xpxpicking.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PickCheckListBean implements Serializable {


    /**
     * code : 2000
     * data : [{"id":"98","order_id":"18","delivery_id":"2848","delivery_sn":"PV000000108484","postscript":"","pick_user_id":"1","check_user_id":"0","pick_add_time":"2018-04-03 16:32:15","check_add_time":"0","pick_submit_time":"2018-04-03 16:59:42","check_submit_time":"0","status":"2","pick_is_supply":"0","pick_amerce":"0.00","check_award":"0.28","error_count":"1","frame_number":"测试","show_frame_number":"测试","user_name":"admin","urgent_type":"","store_id":"17","check_user_name":"","abnormal_user_name":"","supervise_user_name":"","is_abnormal":"1","cat_count":"1","goods_number":"1","goods_info":[{"id":"74142","stock_code":"S1-23-03","goods_name":"渝 金 言 碧螺春 250g","send_number":"1","goods_attr":"","goods_attr_id":"4830538","district":"1","road_way":"11","storage_rack":"012","sgsfloor":"11","position":"15","cut_info":{"cut_type_name":"缺货","cut_str":["书的"]}}]}]
     * message : 查询成功
     * title : 获取拣货配货单据列
     */

    public String code;
    public String message;
    public String title;
    /**
     * Null until assigned; no default list is created here, unlike cut_str below.
     */
    public List<DataBean> data;

    /**
     * All values are strings, including counts, amounts and times; the sample shows time fields
     * holding either a timestamp or "0", so parse with both forms in mind.
     */
    public static class DataBean implements Serializable {
        /**
         * id : 98
         * order_id : 18
         * delivery_id : 2848
         * delivery_sn : PV000000108484
         * postscript :
         * pick_user_id : 1
         * check_user_id : 0
         * pick_add_time : 2018-04-03 16:32:15
         * check_add_time : 0
         * pick_submit_time : 2018-04-03 16:59:42
         * check_submit_time : 0
         * status : 2
         * pick_is_supply : 0
         * pick_amerce : 0.00
         * check_award : 0.28
         * error_count : 1
         * frame_number : 测试
         * show_frame_number : 测试
         * user_name : admin
         * urgent_type : 普通
         * store_id : 17
         * check_user_name :
         * abnormal_user_name :
         * supervise_user_name :
         * is_abnormal : 1
         * cat_count : 1
         * goods_number : 1
         * goods_info : [{"id":"74142","stock_code":"S1-23-03","goods_name":"渝 金 言 碧螺春 250g","send_number":"1","goods_attr":"","goods_attr_id":"4830538","district":"1","road_way":"11","storage_rack":"012","sgsfloor":"11","position":"15","cut_info":{"cut_type_name":"缺货","cut_str":["\u2010"]}}]
         */

        public String id;
        public String order_id;
        public String delivery_id;
        public String delivery_sn;
        public String postscript;
        public String pick_user_id;
        public String check_user_id;
        public String pick_add_time;
        public String check_add_time;
        public String pick_submit_time;
        public String check_submit_time;
        public String status;
        public String pick_is_supply;
        public String pick_amerce;
        /**
         * pick_percentage and check_percentage are not in the sample above, and nothing here gives
         * them a default.
         */
        public String pick_percentage;
        public String check_award;
        public String check_percentage;
        public String error_count;
        public String frame_number;
        public String show_frame_number;
        public String user_name;
        public String urgent_type;
        public String store_id;
        public String check_user_name;
        public String abnormal_user_name;
        public String supervise_user_name;
        public String is_abnormal;
        public String cat_count;
        public String goods_number;
        /**
         * Starts as an empty string instead of null, so reads before assignment return "".
         */
        public String abnormal_from = "";
        public List<GoodsInfoBean> goods_info;

        /**
         * One goods row. isChecked is a local flag with no matching key in the sample, read and
         * written through isChecked() and setChecked(); Java keeps field and method names apart,
         * so both can share the name.
         */
        public static class GoodsInfoBean implements Serializable {
            /**
             * id : 74142
             * stock_code : S1-23-03
             * goods_name : 渝 金 言 碧螺春 250g
             * send_number : 1
             * goods_attr :
             * goods_attr_id : 4830538
             * district : 1
             * road_way : 11
             * storage_rack : 012
             * sgsfloor : 11
             * position : 15
             * cut_info : {"cut_type_name":"缺货","cut_str":["书的"]}
             */
            public boolean isChecked = false;
            public String id;
            public String stock_code;
            public String goods_name;
            public String send_number;
            public String goods_attr;
            public String goods_attr_id;
            public String district;
            public String road_way;
            public String storage_rack;
            public String sgsfloor;
            public String position;
            public String order_goods_number;
            /**
             * Holds the cut details for this row; nothing gives it a default, so it may be null.
             */
            public CutInfoBean cut_info;
            /**
             * Both punish names start as empty strings, so they can be shown or concatenated
             * without null checks unless later set to null.
             */
            public String review_punish_name = "";
            public String supervise_punish_name = "";

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public static class CutInfoBean implements Serializable {
                /**
                 * cut_type_name : 缺货
                 * cut_str : ["书的"]
                 */

                public String cut_type_name;
                /**
                 * Starts as an empty ArrayList rather than null, so iterating it needs no null
                 * check unless something assigns null.
                 */
                public List<String> cut_str = new ArrayList<>();
            }
        }
    }

}
