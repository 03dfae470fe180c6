/*
 * Subclass of MallResponse with its type argument fixed to CreateOrderInfo.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.CreateOrderInfo

class CreateOrder2Response : MallResponse<CreateOrderInfo>()
