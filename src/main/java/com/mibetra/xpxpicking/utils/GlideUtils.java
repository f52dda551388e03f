/*
 * Thin wrappers that start a Glide load tied to the ImageView's context and put the result into
 * that view. They differ only in the source (URL, resource id or file path) and the request
 * options.
 */
package com.mibetra.xpxpicking.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide 加载图片
 */
public class GlideUtils {

    /** 网络图片 */
    public static void display(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /** 网络图片，加载中与失败时显示占位图 */
    public static void displayUrl(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    /** 本地资源图片 */
    public static void displayNative(ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    /** 本地文件 */
    public static void show(ImageView imageView, String path) {
        // The path is wrapped in a File, so it must be a local path and not a URL.
        Glide.with(imageView.getContext()).load(new File(path)).into(imageView);
    }

    /** 圆形头像 */
    public static void displayCircleHeader(ImageView imageView, int placeholder, String url) {
        // The same placeholder covers both loading and failure, and the image is cropped to a
        // circle.
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder)).into(imageView);
    }
}
