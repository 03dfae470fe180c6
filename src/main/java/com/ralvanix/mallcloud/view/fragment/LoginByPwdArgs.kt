package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the password login screen besides the mobile (MallcloudArgs): the password just
 * set, and autoLogin = true to sign in with it at once.
 */
data class LoginByPwdArgs(
    val password: String? = null,
    val autoLogin: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("password", this.password)
        result.putBoolean("autoLogin", this.autoLogin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginByPwdArgs {
            bundle.setClassLoader(LoginByPwdArgs::class.java.classLoader)
            val __password : String?
            if (bundle.containsKey("password")) {
                __password = bundle.getString("password")
            } else {
                __password = null
            }
            val __autoLogin : Boolean
            if (bundle.containsKey("autoLogin")) {
                __autoLogin = bundle.getBoolean("autoLogin")
            } else {
                __autoLogin = false
            }
            return LoginByPwdArgs(__password, __autoLogin)
        }
    }
}
