/*
 * Rebuilds the verify-code check screen's type from a bundle and falls back to 0 when the key is
 * absent. ChangeMobileStepArgs writes its step under this same key.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * type 1 = change mobile (menu "finish"), 2 = reset password (menu "next"), 0 = login.
 */
data class LoginVerifyCodeCheckFragmentArgs(
    val type: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginVerifyCodeCheckFragmentArgs {
            bundle.setClassLoader(LoginVerifyCodeCheckFragmentArgs::class.java.classLoader)
            val __type : Int
            if (bundle.containsKey("type")) {
                // getInt is called only when the key exists, so an explicit 0 and a missing key
                // give the same result.
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            return LoginVerifyCodeCheckFragmentArgs(__type)
        }
    }
}
