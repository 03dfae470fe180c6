/*
 * Reads the product detail screen's arguments from a navigation bundle: a required productId and
 * an optional skuId that defaults to 0.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductDetailFragmentArgs(
    val productId: Long,
    val skuId: Long = 0L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
            val __productId : Long
            // A missing productId throws IllegalArgumentException, while a missing skuId just
            // gives 0. For example, a bundle holding only productId 8 reads as (8, 0).
            if (bundle.containsKey("productId")) {
                __productId = bundle.getLong("productId")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __skuId : Long
            if (bundle.containsKey("skuId")) {
                __skuId = bundle.getLong("skuId")
            } else {
                __skuId = 0L
            }
            return ProductDetailFragmentArgs(__productId, __skuId)
        }
    }
}
