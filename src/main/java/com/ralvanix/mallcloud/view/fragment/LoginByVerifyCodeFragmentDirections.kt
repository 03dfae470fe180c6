/*
 * Offers one navigation action, from SMS login to binding a mobile, carrying a WxPersonalInfo
 * under the key info. toWxBind is the factory callers use to get it as NavDirections.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.WxPersonalInfo
import java.io.Serializable

class LoginByVerifyCodeFragmentDirections private constructor() {
    data class ActionToBindMobile(
        val info: WxPersonalInfo
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToBindMobile

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a class implementing both is stored as a
            // Parcelable. A class implementing neither throws when the arguments are built, not
            // when the action is created.
            if (Parcelable::class.java.isAssignableFrom(WxPersonalInfo::class.java)) {
                result.putParcelable("info", this.info as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WxPersonalInfo::class.java)) {
                result.putSerializable("info", this.info as Serializable)
            } else {
                throw UnsupportedOperationException(WxPersonalInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun toWxBind(info: WxPersonalInfo): NavDirections = ActionToBindMobile(info)
    }
}
