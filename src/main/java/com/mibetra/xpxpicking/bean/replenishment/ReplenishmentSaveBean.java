/*
 * Holds one int reference value, 0 until set, behind a plain getter and setter.
 */
package com.mibetra.xpxpicking.bean.replenishment;

public class ReplenishmentSaveBean {

    private int reference_value;

    public int getReference_value() {
        return reference_value;
    }

    public void setReference_value(int reference_value) {
        this.reference_value = reference_value;
    }
}
