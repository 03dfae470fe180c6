/*
 * toBundle and fromBundle are inverses. A null mobile is written as a null entry, and a missing
 * key reads back as null, so both cases give MallcloudArgs(null).
 */
package com.ralvanix.mallcloud

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The mobile number handed between the login screens, under the key "mobile".
 */
data class MallcloudArgs(
    val mobile: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mobile", this.mobile)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MallcloudArgs {
            bundle.setClassLoader(MallcloudArgs::class.java.classLoader)
            val __mobile : String?
            if (bundle.containsKey("mobile")) {
                __mobile = bundle.getString("mobile")
            } else {
                __mobile = null
            }
            return MallcloudArgs(__mobile)
        }
    }
}
