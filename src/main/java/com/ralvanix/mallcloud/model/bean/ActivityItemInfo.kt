/*
 * Wraps either an activity or a product; isProduct checks productInfo.
 */
package com.ralvanix.mallcloud.model.bean

class ActivityItemInfo(val activityInfo: ActivityInfo? = null, val productInfo: ProductInfo? = null) {

    fun isProduct():Boolean {
        return productInfo != null
    }
}
