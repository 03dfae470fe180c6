/*
 * Provides the two ways out of the SMS check screen. One goes back to the main tabs with a tab
 * index, a login request and an optional reason; the other goes on to setting the login password
 * with the checked code. The companion functions toLogin and passwordCheck build them as
 * NavDirections.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.mallcloud.R

class LoginVerifyCodeCheckFragmentDirections private constructor() {
    /**
     * These carry the same three keys MainFragment reads: type picks the tab, toLogin opens login
     * once, and reason is toasted first.
     */
    data class ActionToMain(
        val type: Int = 0,
        val toLogin: Boolean = false,
        val reason: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToMain

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            result.putBoolean("toLogin", this.toLogin)
            result.putString("reason", this.reason)
            return result
        }
    }

    /** The SMS check of "set login password" (type 2) goes on to SetLoginPwdFragment. */
    data class ActionToSetLoginPwd(
        val verifyCode: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToSetLoginPwd

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The code that passed the check travels under verifyCode.
            result.putString("verifyCode", this.verifyCode)
            return result
        }
    }

    companion object {
        fun toLogin(type: Int = 0, toLogin: Boolean = false, reason: String? = null): NavDirections =
            ActionToMain(type, toLogin, reason)

        fun passwordCheck(verifyCode: String): NavDirections = ActionToSetLoginPwd(verifyCode)
    }
}
