/*
 * Summarizes a product for listing with its id, picture, price, serial number, store and name,
 * where storeType holds one of the three STORE_TYPE values.
 */
package com.ralvanix.mallcloud.model.bean

import java.math.BigDecimal

class ProductInfo(var id: Long = 0L,
                             var pic: String = "",
                             var price: BigDecimal = BigDecimal.ZERO,
                             var productSn: String = "",
                             var storeId: Long? = 0L,
                             var name: String = "",
                             var storeType: Int = 0//0--自营 1--商户 2--买手
                  ) {

    companion object {
        const val STORE_TYPE_ZY = 0
        const val STORE_TYPE_COM = 1
        const val STORE_TYPE_PERSONAL = 2
    }
}
