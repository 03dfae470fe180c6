/*
 * Defines the navigation actions that leave the product screen: image viewer, order confirmation,
 * cart, store info, comment list and coupon info. Each data class stores its arguments and
 * converts them into a new Bundle in getArguments, keyed by the argument names. The companion
 * factories build the actions and supply some defaults.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.Product
import com.ralvanix.mallcloud.model.bean.ShippingAddress
import com.ralvanix.mallcloud.model.bean.SureOrderNew
import java.io.Serializable

class ProductNavDirections private constructor() {
	data class ActionProductToViewImages(
		val imgs: Array<String>,
		val index: Int
	) : NavDirections {
		override fun getActionId() = R.id.actionProductToViewImages

		/**
		 * imgs and index travel under their own keys; index is not checked against the array's
		 * length here.
		 */
		override fun getArguments(): Bundle {
			val result = Bundle()
			result.putStringArray("imgs", this.imgs)
			result.putInt("index", this.index)
			return result
		}
	}

	data class ActionProductToSureOrder(
		val sureOrder: SureOrderNew? = null,
		val address: ShippingAddress? = null
	) : NavDirections {
		override fun getActionId() = R.id.actionProductToSureOrder

		override fun getArguments(): Bundle {
			val result = Bundle()
			// Parcelable is preferred when the class implements both interfaces. Either argument
			// defaults to null, which is written under its key as a null value.
			if (Parcelable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
				result.putParcelable("sureOrder", this.sureOrder as Parcelable?)
			} else if (Serializable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
				result.putSerializable("sureOrder", this.sureOrder as Serializable?)
			}
			if (Parcelable::class.java.isAssignableFrom(ShippingAddress::class.java)) {
				result.putParcelable("address", this.address as Parcelable?)
			} else if (Serializable::class.java.isAssignableFrom(ShippingAddress::class.java)) {
				result.putSerializable("address", this.address as Serializable?)
			}
			return result
		}
	}

	data class ActionProductToCart(
		val type: Int = 0,
		val toLogin: Boolean = false,
		val reason: String? = null
	) : NavDirections {
		override fun getActionId() = R.id.actionProductToCart

		override fun getArguments(): Bundle {
			// All three keys are always written; with the defaults the bundle holds type 0,
			// toLogin false and reason null.
			val result = Bundle()
			result.putInt("type", this.type)
			result.putBoolean("toLogin", this.toLogin)
			result.putString("reason", this.reason)
			return result
		}
	}

	data class ActionProductToStoreInfo(
		val id: Long = 0L
	) : NavDirections {
		override fun getActionId() = R.id.actionProductToStoreInfo

		override fun getArguments(): Bundle {
			val result = Bundle()
			result.putLong("id", this.id)
			return result
		}
	}

	data class ActionProductToCommentList(
		val product: Product,
		val skuId: Long
	) : NavDirections {
		override fun getActionId() = R.id.actionProductToCommentList

		override fun getArguments(): Bundle {
			val result = Bundle()
			// Product must be Parcelable or Serializable; otherwise getArguments throws before
			// skuId is added.
			if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
				result.putParcelable("product", this.product as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
				result.putSerializable("product", this.product as Serializable)
			} else {
				throw UnsupportedOperationException(Product::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
			}
			result.putLong("skuId", this.skuId)
			return result
		}
	}

	data class ActionProductToCouponInfo(
		val infoCode: String,
		val type: Int
	) : NavDirections {
		override fun getActionId() = R.id.actionProductToCouponInfo

		override fun getArguments(): Bundle {
			val result = Bundle()
			result.putString("infoCode", this.infoCode)
			result.putInt("type", this.type)
			return result
		}
	}

	companion object {
		fun actionProductToViewImages(imgs: Array<String>, index: Int):
			NavDirections = ActionProductToViewImages(imgs, index)

		fun actionProductToSureOrder(sureOrder: SureOrderNew? = null, address: ShippingAddress? =
			null): NavDirections = ActionProductToSureOrder(sureOrder, address)

		fun actionProductToCart(
			type: Int = 0,
			toLogin: Boolean = false,
			reason: String? = null
		): NavDirections = ActionProductToCart(type, toLogin, reason)

		/**
		 * Unlike the data class, this factory has no default, so callers must pass a store id.
		 */
		fun actionProductToStoreInfo(id: Long): NavDirections = ActionProductToStoreInfo(id)

		fun actionProductToCommentList(product: Product, skuId: Long):
			NavDirections = ActionProductToCommentList(product, skuId)

		/**
		 * type defaults to 0 only through this factory; constructing ActionProductToCouponInfo
		 * directly requires it.
		 */
		fun actionProductToCouponInfo(infoCode: String, type: Int = 0):
			NavDirections = ActionProductToCouponInfo(infoCode, type)
	}
}
