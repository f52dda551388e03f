/*
 * Posted by NetWorkResponseInterceptor for code "1000", carrying the message.
 */
package com.mibetra.xpxpicking.event

data class TokenErrorEvent(val msg: String = "")
