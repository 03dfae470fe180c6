/*
 * Subclass of MallResponse whose type argument is a ProductInfo list.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.ProductInfo

class ProductListResponse : MallResponse<ArrayList<ProductInfo>>()
