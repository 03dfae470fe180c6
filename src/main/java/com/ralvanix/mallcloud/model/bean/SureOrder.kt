/*
 * Carries an order's total, discount, freight and pay amounts as BigDecimal values that start at
 * zero, plus an optional goods list, as a Serializable object.
 */
package com.ralvanix.mallcloud.model.bean

import java.io.Serializable
import java.math.BigDecimal

class SureOrder(
        var totalAmount : BigDecimal = BigDecimal.ZERO,
        var discountAmount : BigDecimal = BigDecimal.ZERO,
        var freightAmount : BigDecimal = BigDecimal.ZERO,
        var payAmount : BigDecimal = BigDecimal.ZERO,
        var goods : ArrayList<SureOrderProduct>? = null
) : Serializable
