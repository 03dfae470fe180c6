/*
 * Payment request body holding an optional orderSns list and a BigDecimal count.
 */
package com.ralvanix.mallcloud.model.request

import java.math.BigDecimal

class WxPayRequest(
    val orderSns: ArrayList<String>? = null,
    val count: BigDecimal? = null
)
