/*
 * Carries a group index, a goods index, a pick-number string and order_sn, all set by the
 * constructor. pickNum and order_sn start as empty strings, but a null argument overwrites them.
 */
package com.mibetra.xpxpicking.event;

public class SetPickNumTOMain {
    private String pickNum = "";
    private int groupPOsition;
    private int goodsPosition;
    private String order_sn = "";
    public SetPickNumTOMain(int mGroupPOsition,int mGoodsPosition,String mPickNum,String order_sn){
        groupPOsition = mGroupPOsition;
        goodsPosition = mGoodsPosition;
        pickNum = mPickNum;
        this.order_sn = order_sn;
    }


    public int getgroupPOsition() {
        return groupPOsition;
    }

    public int getgoodsPosition() {
        return goodsPosition;
    }

    public String getpickNum() {
        return pickNum;
    }

    public String getOdder_sn(){return order_sn;}

}
