/*
 * Backs the product detail screen. It loads a product, the cart count and a default address, and
 * it prices freight for that address and product. Each load goes through subscribe with a
 * TokenAwareObserver and hands its result to a ResultLiveData that the view observes. The address
 * sits in a private field, and setAddress stores it, posts it and, when it is non-null, recomputes
 * freight, so freight follows address changes. The product id is stored only after a detail load
 * succeeds, and loadFreight sends that stored id. Buying and adding to the cart both wait for a
 * login check first.
 */
package com.ralvanix.mallcloud.vm

import lib.app.core.data.live.ResultLiveData
import app.api.MallApi
import app.login.LocationHelper
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.bean.Address
import com.ralvanix.mallcloud.model.bean.Product
import com.ralvanix.mallcloud.model.bean.SkuStock
import com.ralvanix.mallcloud.model.bean.SureOrderNew
import com.ralvanix.mallcloud.model.request.AddCartRequest
import com.ralvanix.mallcloud.model.request.ProductDetailRequest
import com.ralvanix.mallcloud.model.request.ProductExpRequest
import com.ralvanix.mallcloud.model.request.SettleNewRequest
import com.ralvanix.mallcloud.model.response.CartCountResponse
import com.ralvanix.mallcloud.model.response.FeeResponse
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import com.ralvanix.mallcloud.model.response.ProductDetailResponse
import com.ralvanix.mallcloud.model.response.SureOrderNewResponse
import com.orhanobut.logger.Logger
import java.math.BigDecimal

class ProductDetailViewModel(private val api: MallApi,
                             val loginHelper: LoginPresenter,
                             private val helper: LocationHelper) : BaseBindingViewModel() {

    //商品详情
    val productLiveData = ResultLiveData<Product>()
    //查看订单
    val sureOrderLiveData = ResultLiveData<SureOrderNew>()

    val cartCountLiveData = ResultLiveData<Int>()

    val freightLiveData = ResultLiveData<BigDecimal>()

    /**
     * -1 means no product has been loaded yet. It changes only in loadProduct's success branch, so
     * a failed load keeps the old id and a retry with the same id is not skipped.
     */
    private var currentProductId: Long = -1
    /**
     * Set only through setAddress. refresh and loadDefaultAddress read it to choose between
     * locating the user and recomputing freight.
     */
    private var address: Address? = null

    val addressLiveData = ResultLiveData<Address?>()

    /** The names the product detail and comment list screens use for the live data above. */
    val cartCount get() = cartCountLiveData
    val sureOrder get() = sureOrderLiveData

    /**
     * These functions return the same objects as the properties, so observers attached through
     * either one see the same values.
     */
    fun product() = productLiveData

    fun sureOrder() = sureOrderLiveData

    fun cartCount() = cartCountLiveData

    fun fee() = freightLiveData

    fun address() = addressLiveData

    /**
     * Called once a product is shown and again on resume: sets the default address from the
     * location when none is set yet, otherwise recomputes the freight for the set address.
     */
    fun refresh() {
        if (address == null) {
            loadDefaultAddress()
        } else {
            loadFreight()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location helper after the base class teardown.
        helper.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops location while paused. On resume, refresh starts a new request through
        // loadDefaultAddress if no address is set yet.
        helper.stopLocation()
    }

    /**
     * 初始化收货地址,如果没有设置
     */
    fun loadDefaultAddress() {
        if (address == null) {
            // A result without info is ignored and location keeps running. A result with info
            // becomes the address, and then location is stopped.
            helper.requestLocation {
                if (it.hasInfo()) {
                    setAddress(it)
                    helper.stopLocation()
                }
            }
        }
    }

    fun setAddress(value: Address?) {
        this.address = value
        // postValue can be called from any thread, including the location callback.
        addressLiveData.postValue(value)
        // A null address clears the shown address but leaves the last freight value in place.
        if (value != null)
            loadFreight()
    }

    /**
     * 获取当前的购物车数量
     */
    fun loadCartCount() {
        // A logged-out user sees 0 without any request being sent, and a failed request also shows
        // 0.
        if (!loginHelper.isLogin()) {
            cartCountLiveData.value = 0
            return
        }
        subscribe(api.getCartCount(),object : TokenAwareObserver<CartCountResponse>(){
            override fun onSuccess(response: CartCountResponse) {
                cartCountLiveData.value = response.data
            }
            override fun onError(e: Throwable, transportError: Boolean) {
                cartCountLiveData.value = 0
            }
        })
    }

    /**
     * 获取当前商品的运费
     */
    fun loadFreight() {
        // The address goes as its request string, or as null when none is set. The product id is
        // whatever the last successful loadProduct stored.
        val request = ProductExpRequest(address?.toRequestString(), currentProductId)
        subscribe(api.calcFreight(request), object : TokenAwareObserver<FeeResponse>() {
            override fun onSuccess(response: FeeResponse) {
                freightLiveData.postValue(response.fee)
            }

            // Errors are dropped, so the last freight value stays on screen.
            override fun onError(e: Throwable, transportError: Boolean) {
            }
        })
    }


    /**
     * 获取商品详情
     */
    fun loadProduct(productId: Long) {
        //判断是否更换商品
        Logger.d("加载商品详情，商品ID："+productId)
        // Skips the request when this product is already loaded. For example, loadProduct(42)
        // after a successful load of 42 does nothing, but after a failed load it asks again.
        if (currentProductId == productId) {
            return
        }
        showLoading()
        // A logged-out user is sent as user id 0.
        val userId = loginHelper.getUserInfo()?.userId ?: 0
        val request = ProductDetailRequest(userId, productId)
        subscribe(api.getProductDetail(request), object : TokenAwareObserver<ProductDetailResponse>() {
            override fun onSuccess(response: ProductDetailResponse) {
                // Stored only on success, so the skip check above and loadFreight both see the
                // product that is actually shown.
                currentProductId = productId
                //发送数据到绑定
                productLiveData.value = response.data
                hideLoading()
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                hideLoading()
                // A null message becomes an empty string.
                showError(e.message?:"")
            }
        })
    }


    /**
     * 添加商品到购物车
     */
    fun addToCart(productId: Long, skuId: Long, count: Int, callback: () -> Unit) {
        // checkLogin runs the block with the user. The request uses that user's id, and callback
        // runs only after the server accepts the item.
        loginHelper.checkLogin { user ->
            showLoading()
            val request = AddCartRequest(productId, user.userId, skuId, count)
            subscribe(api.addCart(request), object : TokenAwareObserver<MallBaseResponse>() {
                override fun onSuccess(response: MallBaseResponse) {
                    hideLoading()
                    callback()
                }

                override fun onError(e: Throwable, transportError: Boolean) {
                    hideLoading()
                    e.message?.let { showMessage(it) }
                }
            })
        }
    }

    /**
     * 购买相应的商品
     *
     */
    fun settle(info: Product, sku: SkuStock) {
        loginHelper.checkLogin { user ->
            showLoading()
            // One product line built from the chosen sku: the count the user selected, the product
            // id, the sku id and the store id, with the first field left null.
            subscribe(api.settleOrder(SettleNewRequest(products = listOf(SettleNewRequest.Product(
                    null,
                    sku.selectCount,
                    info.id,
                    sku.id,
                    info.storeId)))), object : TokenAwareObserver<SureOrderNewResponse>() {
                // The confirmation data reaches the view through sureOrderLiveData. A failure only
                // shows its message, if there is one.
                override fun onSuccess(response: SureOrderNewResponse) {
                    hideLoading()
                    //发送到view层
                    sureOrderLiveData.value = response.data
                }

                override fun onError(e: Throwable, transportError: Boolean) {
                    hideLoading()
                    e.message?.let { showMessage(it) }
                }
            })
        }
    }

}
