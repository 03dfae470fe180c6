package app.api

import android.os.Bundle

/**
 * Bundle helper: the mobile number under the key "mobile".
 */
data class MobileArgs(
    val mobile: String? = null
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mobile", this.mobile)
        return result
    }
}
