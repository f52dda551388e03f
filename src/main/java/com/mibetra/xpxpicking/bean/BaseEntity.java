/*
 * Generic envelope pairing code, message and title strings with a payload of type T; toString
 * prints all four, using data's own toString or "null".
 */
package com.mibetra.xpxpicking.bean;

/**
 * 通用实体类
 */
public class BaseEntity<T> {

    public String code;

    public String message;

    public String title;

    public T data;

    @Override
    public String toString() {
        return "BaseEntity{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", title='" + title + '\'' +
                ", data=" + data +
                '}';
    }

}
