/*
 * Carries an order response through Android Parcels: OrderBean wraps code, message and title
 * strings plus a DataBean, which holds one DeliveryBean and a list of GoodsBean rows. Each class
 * writes its fields in writeToParcel and reads them back in its Parcel constructor in exactly the
 * same order, and each exposes a public static CREATOR that Parcel uses to rebuild it. Nesting
 * follows the same path in both directions: OrderBean hands data to writeParcelable, DataBean
 * writes the goods list then the delivery, and the inner beans write only strings. Every field is
 * public, and most also have getters and setters that touch the same field.
 */
package com.mibetra.xpxpicking.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only constructor is protected and takes a Parcel; the class itself offers
 * CREATOR.createFromParcel as its public way to build instances.
 */
public class OrderBean implements Parcelable {
    public String code;
    public String message;
    public String title;
    public DataBean data;

    /**
     * Reads the four fields in the order writeToParcel wrote them; swapping the first two reads
     * would put the message text into code.
     */
    protected OrderBean(Parcel in) {
        code = in.readString();
        message = in.readString();
        title = in.readString();
        // readParcelable reads the class name written by writeParcelable, loads it with DataBean's
        // class loader and calls its CREATOR; a data that was null when written comes back as
        // null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * 0 reports no file descriptors among the contents; every field here is a String or another
     * bean of this file.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(message);
        dest.writeString(title);
        // The flags are passed on unchanged to DataBean.writeToParcel.
        dest.writeParcelable(data, flags);
    }

    /**
     * Parcel looks up this public static final field by the name CREATOR to rebuild the object, so
     * renaming it or making it non-static breaks unparcelling.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            // Returns an array of size nulls; it creates no OrderBean objects.
            return new OrderBean[size];
        }
    };



    /**
     * Holds the delivery header and its goods rows. Its Parcel format is the goods list first,
     * then the delivery, the reverse of the field declarations; the constructor follows the write
     * order, not the declarations.
     */
    public static class DataBean implements Parcelable {
        public DeliveryBean delivery;
        public List<GoodsBean> goods;

        /**
         * getDelivery and setDelivery read and write the same public field, so direct assignment
         * and the setter are interchangeable.
         */
        public DeliveryBean getDelivery() {
            return delivery;
        }

        public void setDelivery(DeliveryBean delivery) {
            this.delivery = delivery;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Protected like OrderBean's constructor; it runs through CREATOR when OrderBean reads its
         * data.
         */
        protected DataBean(Parcel in) {
            // createTypedArrayList rebuilds the rows through GoodsBean.CREATOR directly, so unlike
            // the delivery no class name is stored per row; a null list, written as a count of -1,
            // comes back null rather than empty.
            goods = in.createTypedArrayList(GoodsBean.CREATOR);
            // Must come after the goods read, matching writeToParcel; reading it first would parse
            // the list's count and rows as a delivery.
            delivery = in.readParcelable(DeliveryBean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes goods then delivery; the constructor above depends on this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList stores a count followed by each row's fields, with no class name per
            // row.
            dest.writeTypedList(goods);
            // writeParcelable records DeliveryBean's class name before its fields, which is what
            // the class loader passed to readParcelable is used to resolve.
            dest.writeParcelable(delivery, flags);
        }

        /**
         * Found by Parcel when OrderBean calls readParcelable with DataBean's class loader.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * One goods row made of seventeen strings; quantities and price such as send_number,
         * picking_number and goods_price stay text, so callers parse them before any arithmetic.
         */
        public static class GoodsBean implements Parcelable {
            /**
             * The getters and setters below read and write these public fields directly, with no
             * checks or copies.
             */
            public String rec_id;
            public String delivery_id;
            public String goods_id;
            public String goods_name;
            public String goods_sn;
            public String send_number;
            public String goods_price;
            public String goods_attr_id;
            public String goods_attr;
            public String picking_number;
            public String store_id;
            public String district;
            public String road_way;
            public String storage_rack;
            public String floor;
            public String position;
            public String space_position;

            public String getRec_id() {
                return rec_id;
            }

            public void setRec_id(String rec_id) {
                this.rec_id = rec_id;
            }

            public String getDelivery_id() {
                return delivery_id;
            }

            public void setDelivery_id(String delivery_id) {
                this.delivery_id = delivery_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public String getSend_number() {
                return send_number;
            }

            public void setSend_number(String send_number) {
                this.send_number = send_number;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_attr_id() {
                return goods_attr_id;
            }

            public void setGoods_attr_id(String goods_attr_id) {
                this.goods_attr_id = goods_attr_id;
            }

            public String getGoods_attr() {
                return goods_attr;
            }

            public void setGoods_attr(String goods_attr) {
                this.goods_attr = goods_attr;
            }

            public String getPicking_number() {
                return picking_number;
            }

            public void setPicking_number(String picking_number) {
                this.picking_number = picking_number;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getRoad_way() {
                return road_way;
            }

            public void setRoad_way(String road_way) {
                this.road_way = road_way;
            }

            public String getStorage_rack() {
                return storage_rack;
            }

            public void setStorage_rack(String storage_rack) {
                this.storage_rack = storage_rack;
            }

            public String getFloor() {
                return floor;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getSpace_position() {
                return space_position;
            }

            public void setSpace_position(String space_position) {
                this.space_position = space_position;
            }

            /**
             * Reads all seventeen strings in declaration order, which is also the order
             * writeToParcel writes them. A new field must be added at the same position in both
             * methods; adding a read after goods_id alone would give it the goods_name value and
             * shift every later field by one.
             */
            protected GoodsBean(Parcel in) {
                rec_id = in.readString();
                delivery_id = in.readString();
                goods_id = in.readString();
                goods_name = in.readString();
                goods_sn = in.readString();
                send_number = in.readString();
                goods_price = in.readString();
                goods_attr_id = in.readString();
                goods_attr = in.readString();
                picking_number = in.readString();
                store_id = in.readString();
                district = in.readString();
                road_way = in.readString();
                storage_rack = in.readString();
                floor = in.readString();
                position = in.readString();
                // A field that was null when written comes back null, so null checks are still
                // needed after unparcelling.
                space_position = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Mirror of the constructor; flags go unused because every field is a String.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(rec_id);
                dest.writeString(delivery_id);
                dest.writeString(goods_id);
                dest.writeString(goods_name);
                dest.writeString(goods_sn);
                dest.writeString(send_number);
                dest.writeString(goods_price);
                dest.writeString(goods_attr_id);
                dest.writeString(goods_attr);
                dest.writeString(picking_number);
                dest.writeString(store_id);
                dest.writeString(district);
                dest.writeString(road_way);
                dest.writeString(storage_rack);
                dest.writeString(floor);
                dest.writeString(position);
                dest.writeString(space_position);
            }

            /**
             * DataBean passes this instance to createTypedArrayList, so renaming or removing it
             * breaks DataBean's constructor at compile time.
             */
            public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
                @Override
                public GoodsBean createFromParcel(Parcel in) {
                    return new GoodsBean(in);
                }

                @Override
                public GoodsBean[] newArray(int size) {
                    return new GoodsBean[size];
                }
            };


        }

        /**
         * Delivery header of twenty-five strings covering identifiers, status values, times,
         * address and contact fields; times and statuses stay as received text with no parsing
         * here.
         */
        public static class DeliveryBean implements Parcelable {
            public String delivery_id;
            public String delivery_sn;
            public String order_sn;
            public String order_id;
            public String order_type;
            public String user_id;
            public String user_name;
            public String mobile_phone;
            public String postscript;
            public String delivery_status;
            public String shipping_status;
            public String add_time;
            public String order_best_time;
            public String address;
            public String city;
            public String elevator;
            public String email;
            public String transite_time;
            public String assign_time;
            public String floor;
            public String consignee;
            public String sales_id;
            public String urgent_type;
            public String sales_tel;
            public String dz_tel;

            public String getDelivery_id() {
                return delivery_id;
            }

            public void setDelivery_id(String delivery_id) {
                this.delivery_id = delivery_id;
            }

            public String getDelivery_sn() {
                return delivery_sn;
            }

            public void setDelivery_sn(String delivery_sn) {
                this.delivery_sn = delivery_sn;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
            }

            public String getPostscript() {
                return postscript;
            }

            public void setPostscript(String postscript) {
                this.postscript = postscript;
            }

            public String getDelivery_status() {
                return delivery_status;
            }

            public void setDelivery_status(String delivery_status) {
                this.delivery_status = delivery_status;
            }

            public String getShipping_status() {
                return shipping_status;
            }

            public void setShipping_status(String shipping_status) {
                this.shipping_status = shipping_status;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getOrder_best_time() {
                return order_best_time;
            }

            public void setOrder_best_time(String order_best_time) {
                this.order_best_time = order_best_time;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getElevator() {
                return elevator;
            }

            public void setElevator(String elevator) {
                this.elevator = elevator;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getTransite_time() {
                return transite_time;
            }

            public void setTransite_time(String transite_time) {
                this.transite_time = transite_time;
            }

            public String getAssign_time() {
                return assign_time;
            }

            public void setAssign_time(String assign_time) {
                this.assign_time = assign_time;
            }

            public String getFloor() {
                return floor;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getSales_id() {
                return sales_id;
            }

            public void setSales_id(String sales_id) {
                this.sales_id = sales_id;
            }

            public String getUrgent_type() {
                return urgent_type;
            }

            public void setUrgent_type(String urgent_type) {
                this.urgent_type = urgent_type;
            }

            public String getSales_tel() {
                return sales_tel;
            }

            public void setSales_tel(String sales_tel) {
                this.sales_tel = sales_tel;
            }

            public String getDz_tel() {
                return dz_tel;
            }

            public void setDz_tel(String dz_tel) {
                this.dz_tel = dz_tel;
            }

            /**
             * Reads the twenty-five strings in the same order writeToParcel writes them, from
             * delivery_id to dz_tel; any field added, removed or moved must change both methods at
             * the same position, or every later field receives its neighbour's value.
             */
            protected DeliveryBean(Parcel in) {
                delivery_id = in.readString();
                delivery_sn = in.readString();
                order_sn = in.readString();
                order_id = in.readString();
                order_type = in.readString();
                user_id = in.readString();
                user_name = in.readString();
                mobile_phone = in.readString();
                postscript = in.readString();
                delivery_status = in.readString();
                shipping_status = in.readString();
                add_time = in.readString();
                order_best_time = in.readString();
                address = in.readString();
                city = in.readString();
                elevator = in.readString();
                email = in.readString();
                transite_time = in.readString();
                assign_time = in.readString();
                floor = in.readString();
                consignee = in.readString();
                sales_id = in.readString();
                urgent_type = in.readString();
                sales_tel = in.readString();
                dz_tel = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Flags are ignored since only strings are written; dz_tel, the last write, must stay
             * the last read in the constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(delivery_id);
                dest.writeString(delivery_sn);
                dest.writeString(order_sn);
                dest.writeString(order_id);
                dest.writeString(order_type);
                dest.writeString(user_id);
                dest.writeString(user_name);
                dest.writeString(mobile_phone);
                dest.writeString(postscript);
                dest.writeString(delivery_status);
                dest.writeString(shipping_status);
                dest.writeString(add_time);
                dest.writeString(order_best_time);
                dest.writeString(address);
                dest.writeString(city);
                dest.writeString(elevator);
                dest.writeString(email);
                dest.writeString(transite_time);
                dest.writeString(assign_time);
                dest.writeString(floor);
                dest.writeString(consignee);
                dest.writeString(sales_id);
                dest.writeString(urgent_type);
                dest.writeString(sales_tel);
                dest.writeString(dz_tel);
            }

            /**
             * DataBean reaches this through readParcelable, which finds it by the class name
             * written with the delivery, so the field must keep the name CREATOR.
             */
            public static final Creator<DeliveryBean> CREATOR = new Creator<DeliveryBean>() {
                @Override
                public DeliveryBean createFromParcel(Parcel in) {
                    return new DeliveryBean(in);
                }

                @Override
                public DeliveryBean[] newArray(int size) {
                    return new DeliveryBean[size];
                }
            };


        }
    }
}
