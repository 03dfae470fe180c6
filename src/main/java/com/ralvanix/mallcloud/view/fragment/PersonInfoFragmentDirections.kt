/*
 * Builds the personal info screen's actions: to the nickname editor with the current nickname, and
 * to the main screen with a type, a login flag and a reason.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.mallcloud.R

class PersonInfoFragmentDirections private constructor() {
    data class ActionToNickname(
        val nickname: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToNickname

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The nickname goes under "nickname", the key NicknameFragment reads, and a null value
            // is passed on as it is.
            result.putString("nickname", this.nickname)
            return result
        }
    }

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

    /**
     * The factory names differ from the action classes: toNickname builds ActionToNickname and
     * toLogin builds ActionToMain. With no arguments, toLogin gives type 0, toLogin false and
     * reason null, and all three are written to the bundle.
     */
    companion object {
        fun toNickname(nickname: String?): NavDirections = ActionToNickname(nickname)

        /**
         * Back to the main tabs; type is the tab to show.
         */
        fun toLogin(type: Int = 0, toLogin: Boolean = false, reason: String? = null): NavDirections =
            ActionToMain(type, toLogin, reason)
    }
}
