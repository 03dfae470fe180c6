/*
 * Reads the store detail screen's optional store name and StoreInfo from a navigation bundle, each
 * null when absent. The store is taken with getSerializable without a presence check, which
 * already gives null for a missing key, and is cast to StoreInfo.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralvanix.mallcloud.model.bean.StoreInfo

data class SellInfoFragmentArgs(
    val storeName: String? = null,
    val info: StoreInfo? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellInfoFragmentArgs {
            bundle.setClassLoader(SellInfoFragmentArgs::class.java.classLoader)
            val __storeName : String?
            if (bundle.containsKey("storeName")) {
                // getString also returns null for a key that holds null, so a present null reads
                // the same as a missing key.
                __storeName = bundle.getString("storeName")
            } else {
                __storeName = null
            }
            // The store, put by StoreInfoFragmentDirections.actionToStoreDetail as a Serializable.
            val __info = bundle.getSerializable("info") as StoreInfo?
            return SellInfoFragmentArgs(__storeName, __info)
        }
    }
}
