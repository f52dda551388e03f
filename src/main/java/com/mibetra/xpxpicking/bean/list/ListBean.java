/*
 * Holds one list row as public string fields plus an urge flag, each also reachable through a
 * getter and setter. Implementing Serializable lets rows go through Java serialization.
 */
package com.mibetra.xpxpicking.bean.list;

import java.io.Serializable;

/**
 * Fields are public, so direct writes skip the setters; both paths touch the same field.
 */
public class ListBean implements Serializable {
    public String series_number;
    public String data_id;
    public String status;
    public String frame_number;
    /**
     * Starts as "" rather than null, unlike the four fields above, so string methods can be called
     * on it without a null check; rank_name behaves the same way.
     */
    public String inventory_step = "";
    public String rank_name = "";
    /**
     * Explicit false equals the boolean default; a row counts as not urged until set.
     */
    public boolean is_urge = false;

    public String getSeries_number() {
        return series_number;
    }

    public void setSeries_number(String series_number) {
        this.series_number = series_number;
    }

    public String getData_id() {
        return data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public boolean isIs_urge() {
        return is_urge;
    }

    public void setIs_urge(boolean is_urge) {
        this.is_urge = is_urge;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFrame_number() {
        return frame_number;
    }

    public void setFrame_number(String frame_number) {
        this.frame_number = frame_number;
    }

    public String getInventory_step() {
        return inventory_step;
    }

    public void setInventory_step(String inventory_step) {
        this.inventory_step = inventory_step;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }
}
