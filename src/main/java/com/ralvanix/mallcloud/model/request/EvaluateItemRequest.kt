/*
 * One goods item's evaluation: score, anonymity flag, and optional text and images.
 */
package com.ralvanix.mallcloud.model.request

data class EvaluateItemRequest(
    var goodsId: Long,
    var isanonymous: Int,
    var score: Int,
    var textarea: String?,
    var images: String?
)
