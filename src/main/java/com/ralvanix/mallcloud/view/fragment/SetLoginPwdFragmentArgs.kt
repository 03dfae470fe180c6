/*
 * Reads the set-login-password screen's required verification code string from a navigation
 * bundle.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SetLoginPwdFragmentArgs(
    val verifyCode: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetLoginPwdFragmentArgs {
            bundle.setClassLoader(SetLoginPwdFragmentArgs::class.java.classLoader)
            val __verifyCode : String?
            if (bundle.containsKey("verifyCode")) {
                // The code must be both present and non-null; either failure throws
                // IllegalArgumentException.
                __verifyCode = bundle.getString("verifyCode")
                if (__verifyCode == null) {
                    throw IllegalArgumentException("Argument \"verifyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verifyCode\" is missing and does not have an android:defaultValue")
            }
            return SetLoginPwdFragmentArgs(__verifyCode)
        }
    }
}
