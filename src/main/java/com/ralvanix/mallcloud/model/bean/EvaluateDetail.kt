/*
 * Holds one product review together with its order and goods data, and answers display questions
 * about it. imgs() turns the comma-separated consultPic into a list that hasImages() checks, and
 * isBad() and isNormal() compare stars against the companion ratings.
 */
package com.ralvanix.mallcloud.model.bean

import android.text.TextUtils

data class EvaluateDetail(
        var phone: String?,
        var goodsId: Long?,
        var goodsName: String?,
        var orderId: Long?,
        var memberId: Long?,
        var nickname: String?,
        var orderSn: String,
        var pic: String?,
        var orderCreateTime:String?,
        var consultContent: String = "",
        var consultAddtime: String = "",
        var consultPic: String?,
        var consultReply: String? = "",
        var consultReplyTime: String?,
        var isanonymous: Boolean = true,
        var stars: Int,
        var productId: Long?,
        var productPic: String?

) {
    fun hasImage(): Boolean {
        return pic?.isNotEmpty() ?: false
    }

    fun hasImages(): Boolean {
        return imgs().isNotEmpty()
    }

    /**
     * Only a null reply gives false, so the empty default still counts as having a reply.
     */
    fun hasReplay(): Boolean {
        return consultReply != null
    }

    /**
     * Splits consultPic only when pic is also non-empty. For example, "a.jpg,b.jpg" gives two
     * entries, and an empty consultPic gives an empty list.
     */
    fun imgs(): ArrayList<String> {
        val list = arrayListOf<String>()
        if (TextUtils.isEmpty(consultPic)) return list
        if (hasImage()) {
            consultPic?.split(",")?.forEach {
                list.add(it)
            }
        }
        return list
    }

    fun isBad(): Boolean {
        return stars == BAD
    }

    fun isNormal(): Boolean {
        return stars == NORMAL
    }

    companion object {
        //类型，1为差评，2为中评，3为好评
        const val BAD = 1
        const val NORMAL = 2
        const val GOOD = 3
    }
}
