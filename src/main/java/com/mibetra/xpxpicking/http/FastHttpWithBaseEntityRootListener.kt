/*
 * Applies the same code dispatch as the typed listener, but for calls whose payload is ignored.
 * Code "200" calls onRealSuccess with no argument, and every other code becomes a failure.
 * Failures go to onRealFailure and then to a toast, unless coverException returns true. By default
 * it does so for both token and version-closed states.
 */
package com.mibetra.xpxpicking.http

import com.mibetra.xpxpicking.bean.BaseEntity
import com.mibetra.xpxpicking.utils.ToastUtil

abstract class FastHttpWithBaseEntityRootListener : FastHttpListener<BaseEntity<Any>>{
    /**
     * This method is final, so the code mapping cannot be overridden. Only the code and message of
     * the reply are read, never its data.
     */
    final override fun onSuccess(data: BaseEntity<Any>) {
        when(data.code){
            "200" -> {
                onRealSuccess()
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
                // Here a "1001" code is reported as VERSION_CLOSE_ERROR, so it reaches onRealFailure with
                // the version-closed state.
                val message = data.message
                if (message.isNullOrEmpty()){
                    onFailure(HttpAccessState.VERSION_CLOSE_ERROR,"该版本已关闭")
                }else{
                    onFailure(HttpAccessState.VERSION_CLOSE_ERROR,message)
                }
            }
            else -> {
                val message = data.message
                if (message.isNullOrEmpty()){
                    onFailure(HttpAccessState.SERVICE_ERROR,"服务异常")
                }else{
                    onFailure(HttpAccessState.SERVICE_ERROR,message)
                }
            }
        }
    }

    /**
     * Takes no data, so it fits replies typed BaseEntity<Any>, such as the receive and cancel
     * calls.
     */
    abstract fun onRealSuccess()
    abstract fun onRealFailure(state: HttpAccessState, msg: String)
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

    open fun coverException(exception:HttpAccessState,msg:String):Boolean{
        // Compares states by their int value. TOKEN_ERROR (-9) and VERSION_CLOSE_ERROR (-10) stay
        // silent, while SERVICE_ERROR (-4) still shows a toast.
        return exception.value==HttpAccessState.TOKEN_ERROR.value||exception.value==HttpAccessState.VERSION_CLOSE_ERROR.value
    }
}
