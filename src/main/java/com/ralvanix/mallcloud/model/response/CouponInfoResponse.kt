/*
 * Subclass of MallResponse with its type argument fixed to CouponInfo.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.CouponInfo

class CouponInfoResponse : MallResponse<CouponInfo>()
