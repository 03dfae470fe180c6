/*
 * Subclass of MallResponse with its type argument fixed to Product.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.Product

class ProductDetailResponse : MallResponse<Product>()
