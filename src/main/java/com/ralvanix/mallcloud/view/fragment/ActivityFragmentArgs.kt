/*
 * Navigation arguments holding one activity id, which fromBundle reads from a Bundle.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActivityFragmentArgs(
    val activityId: Long = 0L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityFragmentArgs {
            bundle.setClassLoader(ActivityFragmentArgs::class.java.classLoader)
            val __activityId : Long
            // A bundle without activityId gives 0L, the same value as the constructor default.
            if (bundle.containsKey("activityId")) {
                __activityId = bundle.getLong("activityId")
            } else {
                __activityId = 0L
            }
            return ActivityFragmentArgs(__activityId)
        }
    }
}
