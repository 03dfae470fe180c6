package com.ralvanix.mallcloud.model.response

import java.math.BigDecimal

class FeeResponse : MallResponse<FeeResponse.Data>() {
    class Data(val feightPrice: BigDecimal? = null, val isFree: Int)

    /**
     * The freight price, or null when shipping is free or no data is present.
     */
    val fee: BigDecimal? get() {
        /**
         * Only isFree == 0 returns a price. Any other flag, or missing data, yields null.
         */
        return if (data?.isFree == 0) {
            data?.feightPrice
        } else null
    }
}
