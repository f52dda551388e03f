/*
 * In debug builds, times each call and logs its URL, method, status, request body, headers and
 * response body in slices of at most 3300 characters; release builds only pass the call through.
 * The call runs first and any exception is held, so a failed call is still logged, with a null
 * status, before the exception is rethrown. Bodies are read from copies, so the response stays
 * readable downstream.
 */
package com.mibetra.xpxpicking.core.interceptor

import android.text.TextUtils
import com.mibetra.xpxpicking.BuildConfig
import com.mibetra.xpxpicking.utils.log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.nio.charset.StandardCharsets

class LoggerInterceptor : Interceptor {
    private val TAG = "OkHttpDataLog"

    override fun intercept(chain: Interceptor.Chain): Response {
        if (BuildConfig.DEBUG) {
            val t1 = System.currentTimeMillis()
            var response: Response? = null
            // Holds a proceed failure so the logging below still runs before it is rethrown.
            var runtimeException: Exception? = null
            try {
                response = chain.proceed(chain.request())
            } catch (e: Exception) {
                runtimeException = e
            }
            try {
                val request = chain.request()
                // Taken after proceed returned or threw, so the elapsed time covers the whole
                // network call.
                val t2 = System.currentTimeMillis()
                val responseBody = response?.body
                val sb = StringBuilder()
                sb.append("\nStart===============")
                sb.append("\n链接：").append(request.url)
                sb.append("，方式：").append(request.method)
                sb.append("，状态码：").append(response?.code)
                val requestBody = request.body
                if (requestBody != null) {
                    val buffer = Buffer()
                    // Serializes the request body into a local buffer just for logging.
                    requestBody.writeTo(buffer)
                    var body: String? = buffer.readString(StandardCharsets.UTF_8)
                    if (TextUtils.isEmpty(body)) {
                        body = "无参（可能在链接上）"
                    }
                    sb.append("，入参：").append(body)
                }
                sb.append("，耗时：").append((t2 - t1)).append("ms")
                val requestHeaders = request.headers
                sb.append("\nheaders：")
                for (i in 0 until requestHeaders.size) {
                    sb.append("[").append(requestHeaders.name(i)).append(":")
                        .append(requestHeaders.value(i)).append("]\n")
                }
                sb.append("\n返回：")
                if (responseBody != null) {
                    val source = responseBody.source()
                    if (source != null) {
                        // Forces the whole body into the source's buffer; reading a clone leaves
                        // those bytes for the caller.
                        source.request(Long.MAX_VALUE)
                        val buffer: Buffer = source.buffer().clone()
                        sb.append(buffer.readString(StandardCharsets.UTF_8))
                    }
                }
                sb.append("\n===============End")
                val strLength = sb.length
                val max = 3300 //最大打印大约报错字符串长度
                var i = 0
                // Slices after the first get a prefix; once i exceeds 9900 a notice replaces the
                // rest, so at most four slices print. Example: 8000 characters give 0-3300,
                // 3300-6600 and 6600-8000.
                while (i < strLength) {
                    if (i == 0) {
                        val stringBuilder =
                            sb.substring(i, Math.min(i + max, sb.length))
                        log(
                            stringBuilder,
                            TAG
                        )
                    } else if (i > 3 * max) {
                        log("《《《《数据太长请自行debug查看", TAG)
                        break
                    } else {
                        log(
                            "《《《《《" + sb.substring(i, Math.min(i + max, sb.length)),
                            TAG
                        )
                    }
                    i += max
                }
            } catch (exception: Exception) {
                // A logging failure is reported but does not change what is returned.
                log("打印出错，请看下方日志", TAG)
                exception.printStackTrace()
            }
            // Returns the response, else rethrows the held exception; a new RuntimeException is
            // thrown only if both are null.
            return response
                ?: throw runtimeException
                ?: RuntimeException("response和exception都null的未知错误")
        } else {
            return chain.proceed(chain.request())
        }
    }
}
