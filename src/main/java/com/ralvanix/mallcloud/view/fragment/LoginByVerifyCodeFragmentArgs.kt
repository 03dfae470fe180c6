/*
 * Reads the optional phone argument of the SMS login screen. A bundle without the key gives null,
 * so fromBundle never throws.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginByVerifyCodeFragmentArgs(
    val phone: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginByVerifyCodeFragmentArgs {
            bundle.setClassLoader(LoginByVerifyCodeFragmentArgs::class.java.classLoader)
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
            } else {
                __phone = null
            }
            return LoginByVerifyCodeFragmentArgs(__phone)
        }
    }
}
