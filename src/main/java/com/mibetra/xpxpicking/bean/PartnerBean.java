/*
 * Carries only the partner list, read through getList; nothing in this class sets it.
 */
package com.mibetra.xpxpicking.bean;

import java.util.List;

/**
 * 搭档列表（getPartnerList 接口的 data）
 */
public class PartnerBean {
    private List<PartnerItemBean> list;

    public List<PartnerItemBean> getList() {
        return list;
    }
}
