/*
 * Pairs one frame_number with a list of TallyBean entries, and the list has no default, so getList
 * returns null until setList is called.
 */
package com.mibetra.xpxpicking.bean.tally;

import java.util.List;

public class TallyDataBean {

    private String frame_number;

    private List<TallyBean> list;

    public String getFrame_number() {
        return frame_number;
    }

    public void setFrame_number(String frame_number) {
        this.frame_number = frame_number;
    }

    public List<TallyBean> getList() {
        return list;
    }

    public void setList(List<TallyBean> list) {
        this.list = list;
    }
}
