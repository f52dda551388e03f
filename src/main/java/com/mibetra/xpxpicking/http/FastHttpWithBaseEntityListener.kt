/*
 * Turns a BaseEntity reply into typed callbacks. Code "200" passes the payload to onRealSuccess,
 * while "1000", "1001" and every other code become failures with TOKEN_ERROR, VERSION_CLOSE_ERROR
 * or SERVICE_ERROR. Failures reach onRealFailure first and are then toasted unless coverException
 * claims them.
 */
package com.mibetra.xpxpicking.http

import com.mibetra.xpxpicking.bean.BaseEntity
import com.mibetra.xpxpicking.utils.ToastUtil

abstract class FastHttpWithBaseEntityListener<T> : FastHttpListener<BaseEntity<T>>{
    /**
     * This method is final, so subclasses cannot skip the code check. A code such as "201" falls
     * to SERVICE_ERROR.
     */
    final override fun onSuccess(data: BaseEntity<T>) {
        when(data.code){
            "200" -> {
                onRealSuccess(data.data)
            }
            "1000"->{//token过期
                val message = data.message
                if (message.isNullOrEmpty()){
                    onFailure(HttpAccessState.TOKEN_ERROR,"Token过期")
                }else{
                    onFailure(HttpAccessState.TOKEN_ERROR,message)
                }
            }
            "1001"->{//该版本已关闭
                val message = data.message
                if (message.isNullOrEmpty()){
                    onFailure(HttpAccessState.VERSION_CLOSE_ERROR,"该版本已关闭")
                }else{
                    onFailure(HttpAccessState.VERSION_CLOSE_ERROR,message)
                }
            }
            else -> {
                val message = data.message
                // Null or empty messages fall back to a fixed text, so the toast for SERVICE_ERROR
                // is never blank.
                if (message.isNullOrEmpty()){
                    onFailure(HttpAccessState.SERVICE_ERROR,"服务异常")
                }else{
                    onFailure(HttpAccessState.SERVICE_ERROR,message)
                }
            }
        }
    }

    abstract fun onRealSuccess(data:T)
    abstract fun onRealFailure(state: HttpAccessState, msg: String)
    /**
     * Also reached from onSuccess for codes other than "200", and onRealFailure runs before the
     * toast decision.
     */
    override fun onFailure(state: HttpAccessState, msg: String) {
        onRealFailure(state, msg)
        if(!coverException(state,msg)){
            ToastUtil.showShort(msg)
        }
    }

    override fun onStart() {
    }

    override fun onEnd() {
    }

    /**
     * Only TOKEN_ERROR is silenced by default, so version-closed failures still toast here, unlike
     * in the root listener.
     */
    open fun coverException(exception:HttpAccessState,msg:String):Boolean{
        return exception.value == HttpAccessState.TOKEN_ERROR.value
    }
}
