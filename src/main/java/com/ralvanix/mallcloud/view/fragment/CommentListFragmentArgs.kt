/*
 * Rebuilds the comment list screen's arguments from a navigation Bundle. The product is required
 * and must not be null, while skuId falls back to 0L when its key is absent. fromBundle is the
 * only way in: it reads each key in turn and throws rather than return a partly filled object.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.mallcloud.model.bean.Product
import java.io.Serializable

data class CommentListFragmentArgs(
    val product: Product,
    val skuId: Long = 0L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentListFragmentArgs {
            // The class loader is set before any read so that a Parcelable product stored in the
            // bundle can be unmarshalled with this app's classes.
            bundle.setClassLoader(CommentListFragmentArgs::class.java.classLoader)
            val __product : Product?
            if (bundle.containsKey("product")) {
                // This test checks the Product class itself, not the stored value, so a Product
                // that is neither Parcelable nor Serializable fails here even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
                        Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    __product = bundle.get("product") as Product?
                } else {
                    throw UnsupportedOperationException(Product::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            val __skuId : Long
            // A present key is read with getLong. A missing one gives the same 0L that the
            // constructor default uses.
            if (bundle.containsKey("skuId")) {
                __skuId = bundle.getLong("skuId")
            } else {
                __skuId = 0L
            }
            return CommentListFragmentArgs(__product, __skuId)
        }
    }
}
