/*
 * Holds a query result with code, message and title strings and a DataBean that pairs a MoneyBean
 * of overall totals with a list of ListBean groups; each group has a time value and AllDateBean
 * entries that carry their own goods and image lists. Only ListBean and the types nested inside it
 * implement Serializable, so a group can be serialized on its own while the outer beans cannot.
 */
package com.mibetra.xpxpicking.bean;

import java.io.Serializable;
import java.util.List;

public class PercentageBean {

    /**
     * code : 2000
     * message : 查询成功
     */

    public String code;
    public DataBean data;
    public String message;
    public String title;

    public static class DataBean {
        /**
         * money : {"whole_percentage":"9","whole_amerce":"0.0","whole_reward":"0.28","count_number":"0"}
         */

        public MoneyBean money;
        public List<ListBean> list;

        public static class MoneyBean {
            /**
             * whole_percentage : 9
             * whole_amerce : 0.0
             * whole_reward : 0.28
             * count_number : 0
             */

            public String whole_percentage;
            /**
             * Amounts and counts are kept as strings such as "0.0" and "0.28" in the sample, so
             * callers parse them before doing sums.
             */
            public String whole_amerce;
            public String whole_reward;
            public String count_number;
        }

        /**
         * No serialVersionUID is declared, so Java derives one from the class shape, and changing
         * any field makes previously serialized groups fail to deserialize.
         */
        public static class ListBean implements Serializable {
            /**
             * time : 3
             */

            public String time;
            public List<AllDateBean> all_date;

            public static class AllDateBean implements Serializable {
                /**
                 * frame_number : LJS20570
                 * error_count : 1
                 * reward : 0.00
                 * amerce : 0.00
                 * id : 87064
                 * delivery_sn : PV000000108336
                 * single_percentage : 3
                 * submit_time : 2018-03-23 00:00
                 * goods_info : [{"is_large_goods":true,"goods_attr":"","goods_attr_unit":"","goods_name":"强生洗发水+护发素(秀发柔顺顺滑","supervise_punish_name":"","send_number":"5"}]
                 */

                public String frame_number;
                public String error_count;
                public String reward;
                public String amerce;
                public String id;
                public String delivery_sn;
                public String single_percentage;
                public String submit_time;
                public List<GoodsInfoBean> goods_info;
                /**
                 * Not in the sample above; each entry holds one images_url string.
                 */
                public List<ImgInfoBean> img_info;

                /**
                 * Unlike the other fields, which are strings, is_large_goods is a boolean
                 * initialised to false.
                 */
                public static class GoodsInfoBean implements Serializable {
                    /**
                     * is_large_goods : true
                     * goods_attr :
                     * goods_attr_unit :
                     * goods_name : 强生洗发水+护发素(秀发柔顺顺滑
                     * supervise_punish_name :
                     * send_number : 5
                     */
                    public boolean is_large_goods = false;
                    public String goods_attr;
                    public String goods_attr_unit;
                    public String goods_name;
                    public String supervise_punish_name;
                    public String send_number;
                }

                public static class ImgInfoBean implements Serializable {
                    public String images_url;
                }
            }
        }
    }
}
