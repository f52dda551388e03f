/*
 * A RuntimeException that records the HTTP code, status message, cause and HttpAccessState of a
 * failed request, and toString joins them into one log line.
 */
package com.mibetra.xpxpicking.http

import android.util.Log

class HttpExceptionWrapper @JvmOverloads constructor(message:String,originalThrowable:Throwable=Throwable("none")): RuntimeException(message) {
    var realHttpCode = 0
    var realHttpMsg = ""
    /**
     * Defaults to a Throwable with the message "none", so toString always has a class name and
     * message to print.
     */
    private var realThrowable:Throwable = originalThrowable
    var state: HttpAccessState = HttpAccessState.NO_ACTION

    override fun printStackTrace() {
        super.printStackTrace()
        Log.e("HttpExceptionWrapper", "printStackTrace-> $this")
    }

    override fun toString(): String {
        val throwableMsg = "[${realThrowable.javaClass.simpleName} : ${realThrowable.message}]"
        return "HttpExceptionWrapper(realHttpCode=$realHttpCode, realHttpMsg='$realHttpMsg', realThrowable=$throwableMsg, state=$state, message='$message')"
    }
}
