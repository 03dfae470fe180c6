package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.CartProduct
import com.ralvanix.mallcloud.model.bean.ShopInfo

class CartProductResponse : MallResponse<ArrayList<CartProduct>>() {
    /**
     * Groups the cart products by store; each store appears once in the result.
     */
    fun getCartList(): ArrayList<ShopInfo<CartProduct>> {
        val cartList = arrayListOf<ShopInfo<CartProduct>>()
        this.data?.apply {
            // A null or empty data list gives an empty result, never null.
            if (this.isNullOrEmpty()) {
                return cartList
            }

            forEach {

                // Each product yields a ShopInfo for its store; the one already kept for that store
                // replaces it, and the product is added to it below.
                var cartInfo = it.shopInfo()

                var existed = false
                if (cartList.isNotEmpty()) {
                    for (info in cartList) {
                        // Stores are matched by getStoreId(), so the first ShopInfo seen for an id
                        // is the one kept. The scan is linear per product.
                        if (info.getStoreId() == cartInfo.getStoreId()) {
                            existed = true
                            cartInfo = info
                            break
                        }
                    }
                    if (existed.not()) {
                        cartList.add(cartInfo)
                    }
                } else {
                    cartList.add(cartInfo)
                }

                cartInfo.add(it)
            }
            return cartList
        } ?: return cartList
    }
}
