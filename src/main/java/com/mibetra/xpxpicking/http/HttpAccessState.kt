/*
 * Failure categories with fixed int codes: NO_ACTION is 0 and every error is negative, from -1 to
 * -10.
 */
package com.mibetra.xpxpicking.http

enum class HttpAccessState(val value:Int){
    NO_ACTION(0),
    NETWORK_OFF(-1),
    ACCESS_ERROR(-2),
    RESPONSE_ERROR(-3),
    SERVICE_ERROR(-4),
    LOCAL_ERROR(-5),
    DATA_EMPTY(-6),
    PAGE_DEATH(-7),
    UNKNOWN_ERROR(-8),
    TOKEN_ERROR(-9),
    VERSION_CLOSE_ERROR(-10)
}
