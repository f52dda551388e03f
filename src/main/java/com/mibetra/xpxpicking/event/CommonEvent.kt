/*
 * Generic event pairing a type string with any nullable payload.
 */
package com.mibetra.xpxpicking.event

class CommonEvent(type: String, t: Any?) {
    var type: String
    var t: Any?

    init {
        this.type = type
        this.t = t
    }
}
