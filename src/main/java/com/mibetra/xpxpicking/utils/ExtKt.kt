/*
 * Small Kotlin extensions used across the app: debug-only logging, a shortcut that hands an HTTP
 * observable to HttpHelper.safeRequest with a lifecycle and a listener, resource lookups through
 * the application context, and a view visibility toggle.
 */
package com.mibetra.xpxpicking.utils

import android.arch.lifecycle.Lifecycle
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.util.Log
import android.view.View
import com.mibetra.xpxpicking.BuildConfig
import com.mibetra.xpxpicking.core.App
import com.mibetra.xpxpicking.http.FastHttpListener
import com.mibetra.xpxpicking.http.HttpHelper
import retrofit2.Response
import rx.Observable

fun String.log(secondTag: String = "") {
    if (BuildConfig.DEBUG) {
        val currentTimeMillis = System.currentTimeMillis()
        val thread = Thread.currentThread()
        // Only debug builds log; each line adds the time in milliseconds and the thread name.
        Log.i("arch--", "$secondTag $this $currentTimeMillis" + ":Thread:" + thread.name)
    }
}

fun <T> Observable<Response<T>>.withLife(
    vl: Lifecycle,
    hl: FastHttpListener<T>
) = HttpHelper.safeRequest(this, vl, hl)


//通过Int类型直接获取到Int类型的颜色
val Int.toColorInt: Int
    get() = ContextCompat.getColor(App.get(), this)

//通过Int类型直接获取Drawable类型的图片
val Int.toDrawable: Drawable?
    get() = ContextCompat.getDrawable(App.get(), this)

//函数形式的 toDrawable（JVM 名与属性的 getter 区分）
@JvmName("toDrawableFun")
fun Int.getToDrawable(): Drawable? = toDrawable

//普通函数形式的日志，供拦截器调用（JVM 名与 String.log 区分）
@JvmName("logWithTag")
fun log(msg: String, tag: String) = msg.log(tag)

/**
 * NONE skips locking, so the value must first be read from one thread only; concurrent first reads
 * could run the initializer twice.
 */
fun <T : Any> lazyOnUI(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * 条件为真时隐藏View，否则显示
 */
fun View.isGone(requirement: Boolean) {
    this.visibility = if (requirement) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
