/*
 * Carries a boolean flag and an OrderBean, both set once in the constructor and read back through
 * getters; there are no setters.
 */
package com.mibetra.xpxpicking.event;

import com.mibetra.xpxpicking.bean.OrderBean;

public class AddOrderReMainActivity {
    private boolean isRe = false;
    private OrderBean mOrderBean;
    public AddOrderReMainActivity(boolean mIsRe, OrderBean orderBean){
        isRe = mIsRe;
        mOrderBean = orderBean;

    }


    public boolean getIsRe() {
        return isRe;
    }

    public OrderBean getOrderBean() {
        return mOrderBean;
    }
}
