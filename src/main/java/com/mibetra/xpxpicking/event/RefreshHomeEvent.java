/*
 * Wraps one public, mutable isRefresh flag set by the constructor.
 */
package com.mibetra.xpxpicking.event;

/**
 * 刷新首页UI
 */

public class RefreshHomeEvent {

    public boolean isRefresh;

    public RefreshHomeEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
