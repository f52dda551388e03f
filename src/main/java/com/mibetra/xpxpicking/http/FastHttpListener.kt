/*
 * Request callbacks: a decoded value on success, an HttpAccessState and message on failure, plus
 * start and end hooks.
 */
package com.mibetra.xpxpicking.http

interface FastHttpListener<T>{
    fun onSuccess(data: T)
    fun onFailure(state: HttpAccessState, msg: String)
    fun onStart()
    fun onEnd()
}
