/*
 * Reads the personal info screen's one required UserInfo argument from a navigation bundle. It
 * throws unless the value is present, non-null and of a Parcelable or Serializable type.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.mallcloud.model.bean.UserInfo
import java.io.Serializable

data class PersonInfoFragmentArgs(
    val userInfo: UserInfo
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonInfoFragmentArgs {
            bundle.setClassLoader(PersonInfoFragmentArgs::class.java.classLoader)
            val __userInfo : UserInfo?
            if (bundle.containsKey("userInfo")) {
                // The check is on the declared class, not the stored object, so it either passes
                // for every bundle or throws UnsupportedOperationException for every one.
                if (Parcelable::class.java.isAssignableFrom(UserInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserInfo::class.java)) {
                    __userInfo = bundle.get("userInfo") as UserInfo?
                } else {
                    throw UnsupportedOperationException(UserInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // There are two separate failures: a key holding null throws here and a missing
                // key throws below, both with IllegalArgumentException.
                if (__userInfo == null) {
                    throw IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userInfo\" is missing and does not have an android:defaultValue")
            }
            return PersonInfoFragmentArgs(__userInfo)
        }
    }
}
