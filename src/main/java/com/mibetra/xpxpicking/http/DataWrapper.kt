/*
 * Carries a response body with its HTTP status; the code starts at -1.
 */
package com.mibetra.xpxpicking.http

class DataWrapper<T>{
    var data:T?=null
    var httpCode=-1
    var httpMessage=""
}
