/*
 * Posted by NetWorkResponseInterceptor for code "1002", carrying the message.
 */
package com.mibetra.xpxpicking.event

data class ScanCloseEven(val msg:String="")
