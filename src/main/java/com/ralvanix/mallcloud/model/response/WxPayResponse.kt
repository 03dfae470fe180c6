/*
 * Subclass of MallResponse with its type argument fixed to WxPayInfo.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.WxPayInfo

class WxPayResponse : MallResponse<WxPayInfo>()
