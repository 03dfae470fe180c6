/*
 * Subclass of MallResponse whose type argument is an EvaluateDetailConent list.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.EvaluateDetailConent

class OrderEvaluateResponse : MallResponse<ArrayList<EvaluateDetailConent>>()
