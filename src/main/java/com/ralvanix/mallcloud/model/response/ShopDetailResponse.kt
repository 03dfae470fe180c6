/*
 * Subclass of MallResponse with its type argument fixed to ShopDetail.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.ShopDetail

class ShopDetailResponse : MallResponse<ShopDetail>()
