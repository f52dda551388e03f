/*
 * Compresses one image file into a JPEG in the app cache. Callers chain get, load and
 * asObservable, and compress runs only when the Observable is subscribed, on whatever scheduler
 * the subscriber picks.
 */
package com.mibetra.xpxpicking.helper.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;

/**
 * 图片压缩：按 2 的幂采样使长边不超过 1280，再以 JPEG 质量 60 写入缓存目录 cacheDir/luban
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final File cacheDir;
    /**
     * Set by load and read by compress, so load must come before subscribing.
     */
    private String filePath;

    private Luban(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static Luban get(Context context) {
        return new Luban(new File(context.getCacheDir(), "luban"));
    }

    public Luban load(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /**
     * 压缩档位；本实现只有一种压缩方式，档位不改变结果
     */
    public Luban putGear(int gear) {
        return this;
    }

    /**
     * 订阅时压缩，发出压缩后的文件
     */
    public Observable<File> asObservable() {
        return Observable.fromCallable(this::compress);
    }

    private File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Doubles the sample size until the long side fits: a 4000-pixel side gives 2000 at 2,
        // then 1000 at 4, so sampleSize ends at 4.
        while (longSide / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // fromCallable sends this IOException to the subscriber's onError.
        if (bitmap == null) {
            throw new IOException("无法解码图片：" + filePath);
        }
        cacheDir.mkdirs();
        // The name is the current millisecond time plus the source name and .jpg, as in
        // 12345_a.png.jpg.
        File out = new File(cacheDir, System.currentTimeMillis() + "_" + new File(filePath).getName() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
        } finally {
            // The bitmap is recycled whether or not the write succeeds.
            bitmap.recycle();
        }
        return out;
    }
}
