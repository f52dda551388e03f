/*
 * Parses every response body into a BaseEntity with the app's Gson and, for codes "1000", "1001"
 * and "1002", posts TokenErrorEvent, VersionClosedErrorEvent or ScanCloseEven with the message on
 * the default EventBus. The response is returned as received, and a failed call's exception is
 * rethrown afterwards. A missing body, a missing code, any other code or a parse failure posts
 * nothing.
 */
package com.mibetra.xpxpicking.core.interceptor

import com.mibetra.xpxpicking.bean.BaseEntity
import com.mibetra.xpxpicking.core.App
import com.mibetra.xpxpicking.event.ScanCloseEven
import com.mibetra.xpxpicking.event.TokenErrorEvent
import com.mibetra.xpxpicking.event.VersionClosedErrorEvent
import com.mibetra.xpxpicking.utils.log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import java.nio.charset.StandardCharsets

class NetWorkResponseInterceptor : Interceptor {
    private val TAG: String = "NetWorkResponseInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response? = null
        // Holds a proceed failure; with no response the body handling is skipped and the failure
        // is rethrown at the end.
        var runtimeException: Exception? = null
        try {
            response = chain.proceed(chain.request())
        } catch (exception: Exception) {
            runtimeException = exception
        }
        if (response != null) {
            try {
                val responseBody = response.body ?: return response
                val source = responseBody.source() ?: return response
                // Buffers the whole body; the clone below reads a copy, so the caller can still
                // consume it.
                source.request(Long.MAX_VALUE)
                // Parsing or dispatch failures are only printed, not logged
                try {
                    val buffer: Buffer = source.buffer().clone()
                    val bodyString = buffer.readString(StandardCharsets.UTF_8)
                    val baseEntity = App.get().getGson().fromJson(
                        bodyString,
                        BaseEntity::class.java
                    )
                    // A null code returns early; codes not listed fall through without posting.
                    when (baseEntity.code ?: return response) {
                        "1000" -> {
                            // Null or empty messages become "", so the !! below cannot throw.
                            if (baseEntity.message.isNullOrEmpty()) {
                                baseEntity.message = ""
                            }
                            EventBus.getDefault().post(TokenErrorEvent(baseEntity.message!!))
                        }
                        "1001" -> {
                            if (baseEntity.message.isNullOrEmpty()) {
                                baseEntity.message = ""
                            }
                            EventBus.getDefault().post(VersionClosedErrorEvent(baseEntity.message!!))
                        }
                        "1002" -> {
                            if (baseEntity.message.isNullOrEmpty()) {
                                baseEntity.message = ""
                            }
                            EventBus.getDefault().post(ScanCloseEven(baseEntity.message!!))
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            } catch (exception: Exception) {
                log("打印出错，请看下方日志", TAG)
                exception.printStackTrace()
            }
        }
        return response ?: throw runtimeException
        ?: RuntimeException("response和exception都null的未知错误")
    }
}
