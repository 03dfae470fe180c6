package com.ralvanix.mallcloud.view.fragment

import androidx.navigation.NavDirections
import app.api.ActionsApi

class ActivityFragmentDirections private constructor() {
    companion object {
        /**
         * Opens the product page with no sku chosen; ActionsApi builds the action.
         */
        fun activityToProductAction(productId: Long): NavDirections = ActionsApi.actionByIds(productId)
    }
}
