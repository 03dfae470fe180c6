package com.ralvanix.mallcloud

import androidx.navigation.NavDirections
import app.api.ActionsApi

class ProductDirections private constructor() {
    companion object {
        /**
         * Opens the product page; ActionsApi builds the action.
         */
        fun toDetail(productId: Long, skuId: Long = 0L): NavDirections = ActionsApi.actionByIds(productId, skuId)
    }
}
