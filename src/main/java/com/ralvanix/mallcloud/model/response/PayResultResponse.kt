/*
 * Subclass of MallResponse with its type argument fixed to PayResult.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.PayResult

class PayResultResponse : MallResponse<PayResult>()
