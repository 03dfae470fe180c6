/*
 * Carries a payment outcome flag that defaults to false when omitted.
 */
package com.ralvanix.mallcloud.model.event

class PayByWxEvent(
    val result: Boolean = false
)
