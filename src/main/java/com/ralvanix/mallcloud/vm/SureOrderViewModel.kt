/*
 * Runs order confirmation. loadSettle sends every cart item from every store, the chosen coupon
 * codes and the address to the settle endpoint, and stores the reply in orderInfo. Setting
 * orderInfo rebuilds the per-store coupon map from what the server chose. Changing the address or
 * the coupon starts a new settle, and an address picked on another screen arrives over EventBus
 * between onCreate and onDestroy. submitOrder builds the order from the last settle result
 * together with each store's remark and coupon.
 */
package com.ralvanix.mallcloud.vm

import android.text.Editable

import androidx.databinding.ObservableField

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.CouponInfo
import com.ralvanix.mallcloud.model.bean.CreateOrderInfo
import com.ralvanix.mallcloud.model.bean.ShippingAddress
import com.ralvanix.mallcloud.model.bean.SureOrderNew
import com.ralvanix.mallcloud.model.event.SelectAddressEvent
import com.ralvanix.mallcloud.model.request.CommitOrder2Request
import com.ralvanix.mallcloud.model.request.SettleNewRequest
import com.ralvanix.mallcloud.model.response.CreateOrder2Response
import com.ralvanix.mallcloud.model.response.SureOrderNewResponse

import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver

import lib.app.core.data.live.ResultLiveData

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList
import java.util.HashMap

class SureOrderViewModel(private val api: MallApi,
                         loginHelper: LoginPresenter) : BaseBindingViewModel() {
    val orderInfo = object : ObservableField<SureOrderNew>() {
        // Each settle reply clears the local coupon choices and replaces them with the server's
        // per-store coupons, so coupons always matches the latest orderInfo. A store without an id
        // is stored under key 0.
        override fun set(value: SureOrderNew?) {
            super.set(value)
            refreshEvent.call()
            clearCoupons()
            // take over the coupons the server preselected per store
            value?.storeGoodsList?.forEach { store ->
                val coupon = store.coupon()
                if (coupon != null) {
                    coupons[store.storeId ?: 0L] = coupon
                }
            }
        }
    }
    val refreshEvent = ResultLiveData<Unit>()

    val address = object : ObservableField<ShippingAddress>() {
        override fun set(value: ShippingAddress?) {
            super.set(value)
            // A settle only runs when the new address differs from the one the current settle
            // used. That way, setting the address the server already chose sends no extra request.
            if (value?.id != orderInfo.get()?.selectedAdressId) {
                loadSettle()
            }
        }
    }
    val orderCreated = ResultLiveData<CreateOrderInfo>()
    /**
     * Keyed by storeId. Each Editable is read with toString() only when the order is submitted.
     */
    val remarks = HashMap<Long, Editable?>()
    val coupons = HashMap<Long, CouponInfo>()

    fun getRemark(storeId: Long): Editable? {
        return remarks[storeId]
    }

    fun getCoupon(storeId: Long): CouponInfo? {
        return coupons[storeId]
    }

    fun getCouponCode(storeId: Long): String? {
        return getCoupon(storeId)?.couponCode
    }

    /**
     * Delivered on the main thread and only while the model is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAddressSelect(event: SelectAddressEvent) {
        address.set(event.address)
    }

    fun submitOrder() {
        // Without a settle result there are no amounts or items to send.
        if (orderInfo.get() == null) {
            return
        }
        val address = address.get()
        if (address != null) {
            showLoading()
            val request = CommitOrder2Request()
            request.reciveAdressId = address.id
            // The amounts come from the last settle reply, not from a local calculation, so they
            // match what the server priced.
            request.couponAmount = orderInfo.get()?.totalCouponAmount
            request.freightAmount = orderInfo.get()?.totalFreightAmount
            request.needPayAmount = orderInfo.get()?.needPayAmount
            request.totalAmount = orderInfo.get()?.totalGoodsAmount
            val storeList = ArrayList<CommitOrder2Request.CommitStore>()
            request.storeGoodsList = storeList
            orderInfo.get()?.storeGoodsList?.forEach { store ->
                val commitStore = CommitOrder2Request.CommitStore()
                // Stores without an id are looked up under 0, the same key orderInfo uses when it
                // fills coupons.
                commitStore.couponCode = getCoupon(store.storeId ?: 0)?.couponCode
                commitStore.orderNoted = getRemark(store.storeId ?: 0)?.toString()
                commitStore.storeId = store.storeId
                val products = java.util.ArrayList<CommitOrder2Request.OrderItem>()
                store.goodsList?.forEach { product ->
                    products.add(CommitOrder2Request.OrderItem(product.cartId, product.count,
                        product.productId, product.skuId))
                }
                commitStore.orderItemList = products
                storeList.add(commitStore)
            }
            subscribe(api.createOrder(request), object : TokenAwareObserver<CreateOrder2Response>() {
                override fun onSuccess(response: CreateOrder2Response) {
                    hideLoading()
                    orderCreated.setValue(response.data)
                }

                override fun onFailure(e: Throwable, transportError: Boolean) {
                    hideLoading()
                    e.message?.let {
                        showToast(it)
                    }
                }
            })
        } else {
            // If no address is chosen, no request is sent and the user is asked to pick one.
            showDialog(R.string.please_select_address, R.string.i_known)
        }
    }

    /**
     * Registration here, paired with unregistering in onDestroy, limits address events to the
     * model's lifetime.
     */
    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun loadSettle() {
        showLoading()
        val orderInfo = orderInfo.get()
        // All stores' products go into one flat list, each tagged with its own storeId.
        val products = ArrayList<SettleNewRequest.Product>()
        val couponList = ArrayList<String>()
        orderInfo?.storeGoodsList?.forEach { store ->
            store.goodsList?.forEach { product ->
                products.add(
                    SettleNewRequest.Product(
                        product.cartId,
                        product.count,
                        product.productId,
                        product.skuId,
                        product.storeId
                    )
                )
            }
        }
        // Sends every chosen coupon; a coupon with no code is sent as an empty string.
        coupons.values.forEach { coupon ->
            couponList.add(coupon.couponCode ?: "")
        }

        subscribe(api.settleOrder(SettleNewRequest(couponList, products, address.get()?.id)), object : TokenAwareObserver<SureOrderNewResponse>() {
            override fun onSuccess(response: SureOrderNewResponse) {
                hideLoading()
                // This goes through the overridden set, which raises refreshEvent and resets
                // coupons to the server's result.
                this@SureOrderViewModel.orderInfo.set(response.data)
            }

            override fun onFailure(e: Throwable, transportError: Boolean) {
                hideLoading()
                e.message?.let {
                    showToast(it)
                }
            }
        })
    }

    fun putRemark(storeId: Long, remark: Editable?) {
        remarks[storeId] = remark
    }

    fun putCoupon(storeId: Long, coupon: CouponInfo) {
        // Choosing the coupon a store already has sends no settle. For example, if store 5 holds
        // code A and code A is picked again, nothing happens.
        if (coupons[storeId]?.couponCode == coupon.couponCode) {
            return
        }
        coupons[storeId] = coupon
        loadSettle()
    }

    /**
     * Removing a coupon always settles again, even if the store had none.
     */
    fun removeCoupon(storeId: Long) {
        coupons.remove(storeId)
        loadSettle()
    }

    /**
     * Makes no request; orderInfo calls it before refilling coupons.
     */
    fun clearCoupons() {
        coupons.clear()
    }
}
