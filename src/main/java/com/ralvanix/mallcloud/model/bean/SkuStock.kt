package com.ralvanix.mallcloud.model.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * One SKU of a product: its price, stock and spec values. selectCount is kept on the client only.
 */
class SkuStock(
    var id: Long = 0,
    var productId: Long = 0,
    var skuCode: String? = "",
    var price: BigDecimal = BigDecimal.ZERO,
    var stock: Int = 0,
    var pic: String? = "",
    var productName: String? = "",
    var sp1: String? = null,
    var sp2: String? = null,
    var sp3: String? = null
) : Serializable {

    var selectCount: Int = 1

    fun hasStock(): Boolean {
        return stock > 0
    }

    /** The spec values joined by a space, e.g. "Red XL". */
    fun getSp(): String {
        return listOfNotNull(sp1, sp2, sp3).filter { it.isNotEmpty() }.joinToString(" ")
    }
}
