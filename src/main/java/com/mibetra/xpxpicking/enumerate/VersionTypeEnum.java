/*
 * Maps each PDA version to the integer code that getType returns: smooth is 2 and standard is 3.
 */
package com.mibetra.xpxpicking.enumerate;

/**
 * PDA 版本：流畅版、标准版
 */
public enum VersionTypeEnum {
    VERSION_TYPE_SMOOTH(2),
    VERSION_TYPE_STANDARD(3);

    private final int type;

    VersionTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
