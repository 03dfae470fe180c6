/*
 * Holds a member's profile and exposes memberId as the IUserInfo userId. It answers store and
 * account-binding questions from its own fields.
 */
package com.ralvanix.mallcloud.model.bean

import com.ralvanix.core.model.bean.IUserInfo

class UserInfo constructor(var memberId: Long = 0, var icon: String = "", var nickname: String = "",/*性别 性别：0->未知；1->男；2->女*/
                           var gender: Int = 1, var phone: String = "", /*是否绑定微信*/var weChatBinding: String = "0", var qqBinding: String = "0"
                           , var storeId: Long? = null) : IUserInfo, java.io.Serializable {
    companion object {
        const val SEX_MAN = 1
        const val SEX_WOMAN = 2
        const val BINDING = "1"
        const val IS_NOT_BINDING = "0"
    }

    override val userId: Long
        get() = memberId

    /**
     * Only a null storeId means no store, so a storeId of 0 still counts as having one.
     */
    fun hasStore(): Boolean {
        return storeId != null
    }

    /**
     * Any value other than "0" counts as bound, not only BINDING.
     */
    fun isVxBinding(): Boolean {
        return IS_NOT_BINDING != weChatBinding
    }
    fun isQqBinding(): Boolean {
        return IS_NOT_BINDING != qqBinding
    }
}
