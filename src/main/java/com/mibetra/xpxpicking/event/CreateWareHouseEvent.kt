/*
 * Event carrying an integer type, which alone decides its equality.
 */
package com.mibetra.xpxpicking.event

data class CreateWareHouseEvent(

    val type: Int


)
