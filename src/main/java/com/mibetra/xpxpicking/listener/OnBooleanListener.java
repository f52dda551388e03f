/*
 * Single callback that delivers a true or false result from a click.
 */
package com.mibetra.xpxpicking.listener;

public interface OnBooleanListener {

    //boolean 包含对号和叉号的回调
    void onClick(boolean checked);
}
