/*
 * Posted by NetWorkResponseInterceptor for code "1001", carrying the message.
 */
package com.mibetra.xpxpicking.event

data class VersionClosedErrorEvent(val msg: String = "")
