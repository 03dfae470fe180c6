package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle

/**
 * The step travels under "type", the key LoginVerifyCodeCheckFragmentArgs reads
 * (1 = change mobile, 2 = reset password).
 */
data class ChangeMobileStepArgs(
    val step: Int = 0
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.step)
        return result
    }
}
