package com.mibetra.xpxpicking.event;

/**
 * CommonEvent 的类型（用 name() 作为 CommonEvent.type）
 */
public enum CommonEnum {
    /**
     * 切换了 PDA 版本
     */
    VERSION_SWITCH
}
