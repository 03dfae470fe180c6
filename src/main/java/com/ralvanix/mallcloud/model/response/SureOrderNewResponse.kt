/*
 * Subclass of MallResponse with its type argument fixed to SureOrderNew.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.SureOrderNew

class SureOrderNewResponse : MallResponse<SureOrderNew>()
