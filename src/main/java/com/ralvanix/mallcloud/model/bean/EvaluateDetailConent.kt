/*
 * Review record without the order fields, whose level property turns stars into a rating label.
 */
package com.ralvanix.mallcloud.model.bean

class EvaluateDetailConent(
        var arrtId: Long?,
        var phone: String?,
        var goodsId: Long?,
        var orderId: Long?,
        var memberId: Long?,
        var nickname: String?,
        var pic: String?,
        var consultContent: String?,
        var consultAddtime: String?,
        var consultReply: String?,
        var consultReplyTime: String?,
        var isanonymous: Boolean?,

        var stars: Int,
        var productId: Long?,
        var productPic: String?
) {
    /**
     * Not in the constructor, so it stays null until it is assigned.
     */
    var goodsName: String? = null

    /**
     * Only 1 and 2 get their own labels. Any other value, such as 0 or 5, falls through to 好评.
     */
    val level: String
        get() {
            return when (stars) {
                EvaluateDetail.BAD -> "差评"
                EvaluateDetail.NORMAL -> "中评"
                else -> "好评"
            }
        }
}
