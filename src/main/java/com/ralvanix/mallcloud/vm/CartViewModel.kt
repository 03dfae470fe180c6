/*
 * Holds the state behind a shopping cart screen: the loaded cart items, the cart ids the user has
 * ticked, and the LiveData events the screen observes for refresh, load errors, navigation,
 * deletion, settlement and the total price. Every selection change and every new item list goes
 * through changedEvent, whose call also recomputes the total, so the total is either fetched from
 * the server or reset to zero and is never summed locally. Each server call runs inside
 * loginHelper.checkLogin, whose block receives the user whose userId is sent. loadCart runs on
 * every resume, and a sticky BuyAgainEvent from EventBus is held until the next successful load,
 * which then selects the cart items matching that order's products.
 */
package com.ralvanix.mallcloud.vm

import androidx.databinding.ObservableField
import lib.app.core.data.live.ResultLiveData
import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.CartProduct
import com.ralvanix.mallcloud.model.bean.OrderProductInfo
import com.ralvanix.mallcloud.model.bean.ShopInfo
import com.ralvanix.mallcloud.model.bean.SureOrderNew
import com.ralvanix.mallcloud.model.request.CartItemDeleteRequest
import com.ralvanix.mallcloud.model.request.CartItemSelectRequest
import com.ralvanix.mallcloud.model.request.CartListRequest
import com.ralvanix.mallcloud.model.request.SettleNewRequest
import com.ralvanix.mallcloud.model.request.UpdateQuantityRequest
import com.ralvanix.mallcloud.model.response.CartItemSelectResponse
import com.ralvanix.mallcloud.model.response.CartProductResponse
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import com.ralvanix.mallcloud.model.response.SureOrderNewResponse
import com.ralvanix.mallcloud.model.event.BuyAgainEvent
import com.ralvanix.mallcloud.model.response.OrderInfoResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.math.BigDecimal
import kotlin.Pair
import kotlin.collections.ArrayList

/**
 * api issues every cart, settle and order request, and loginHelper gates each of them behind
 * checkLogin; selection is kept as cart item ids, not product ids, so it can outlive a reload of
 * the item list.
 */
class CartViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
    /**
     * 购物车商品列表
     */
    private var products: ArrayList<CartProduct>? = null

    /**
     * 全选标志
     */
    val selectAllFlag = ObservableField(false)

    /**
     * 购物车里是否为空
     */
    val emptyFlag = ObservableField(true)

    /**
     * 刷新事件
     */
    val refreshEvent = ResultLiveData<Void>()

    /**
     * 购物车加载失败事件
     */
    val errorEvent = ResultLiveData<Void>()

    /**
     * 跳转到商品详情
     */
    val productEvent = ResultLiveData<CartProduct>()


    /**
     * 已经选择中的商品
     */
    val selectProduct by lazy { mutableListOf<Long>() }

    /**
     * 成功删除商品事件
     */
    val deleteDoneEvent = ResultLiveData<Unit>()

    /**
     * 结算回调
     */
    val settleResultEvent = ResultLiveData<SureOrderNew>()

    /**
     * 修改数量回调
     */
    val quantityCallbackEvent = ResultLiveData<Pair<CartProduct, (count: Int) -> Unit>>()

    /**
     * 总领结果事件
     */
    val totalPrice = ResultLiveData<BigDecimal>()

    /**
     * 相关值改变即会通知
     */
    val changedEvent = object : ResultLiveData<Void>() {
        // Overriding call ties notification and pricing together: every caller of
        // changedEvent.call(), such as selecting, deselecting or setting products, also triggers a
        // total price recalculation.
        override fun call() {
            super.call()
            syncSelection()
        }

    }

    /**
     * 结算
     */
    fun settleOrder() {
        // Nothing happens when the selection is empty; otherwise the loading indicator is shown
        // before the product list is built.
        loginHelper.checkLogin { info ->
            if (selectProduct.isNotEmpty()) {
                showLoading()
                val list = mutableListOf<SettleNewRequest.Product>()
                for (cartId in selectProduct) {
                    // Selected ids that are no longer in the loaded list, or whose item is not
                    // valid, are left out of the settle request.
                    val product = findProduct(cartId)
                    if (product?.productIsValid() == true) {
                        // The quantity sent is the locally held one, so it reflects only updates
                        // that have already been written back into the CartProduct.
                        list += SettleNewRequest.Product(product.id, product.quantity, product.productId, product.skuId, product.storeId)
                    }
                }

                subscribe(api.settleOrder(SettleNewRequest(products = list)),
                        object : TokenAwareObserver<SureOrderNewResponse>() {
                            override fun onSuccess(response: SureOrderNewResponse) {
                                hideLoading()
                                // The settled order in response.data goes to settleResultEvent
                                // observers; the selection itself is left unchanged.
                                settleResultEvent.setValue(response.data)
                            }

                            override fun onError(e: Throwable, transportError: Boolean) {
                                hideLoading()
                                e.message?.let { showMessage(it) }
                            }

                        })
            }
        }
    }

    /**
     * 更新完成后,同步一下所有选中的商品
     */
    private fun syncSelection() {
        // The total is computed by the server from the selected ids. For example, with selection
        // [5, 9] where id 9 is no longer loaded, only [5] is sent, and response.data becomes the
        // new total.
        loginHelper.checkLogin { user ->
            when {
                /**
                 * 未选中数量,则清除总价
                 */
                selectProduct.isEmpty() -> totalPrice.setValue(BigDecimal.ZERO)

                else -> {
                    // mapNotNull drops ids whose item is missing or not valid, so stale selections
                    // remain in selectProduct but are not priced.
                    val list = selectProduct.mapNotNull { cartId ->
                        val product = findProduct(cartId)
                        when {
                            product == null -> null
                            product.productIsValid() -> product.id
                            else -> null
                        }
                    }

                    // If every selected id was dropped, no request is sent and the total is zero.
                    if (list.isNotEmpty()) {
                        subscribe(api.getCartItemSelect(CartItemSelectRequest(list, user.userId)),
                                object : TokenAwareObserver<CartItemSelectResponse>() {
                                    override fun onSuccess(response: CartItemSelectResponse) {
                                        totalPrice.setValue(response.data)
                                    }

                                    override fun onError(e: Throwable, transportError: Boolean) {
                                        e.message?.let { showMessage(it) }
                                    }

                                })
                    } else totalPrice.setValue(BigDecimal.ZERO)
                }
            }
        }

    }

    /**
     * 增加数量
     */
    fun increaseQuantity(cartProduct: CartProduct, callback: (Boolean) -> Unit) {
        // The new quantity is cartProduct.quantity + delta, so an item at 3 is requested as 4; the
        // local quantity is not changed here and the caller updates it when its callback gets
        // true.
        updateQuantity(cartProduct, 1, callback)
    }

    /**
     * 减少数量
     */
    fun decreaseQuantity(cartProduct: CartProduct, callback: (Boolean) -> Unit) {
        // Same path as increaseQuantity with delta -1, so an item at 3 is requested as 2.
        updateQuantity(cartProduct, -1, callback)
    }

    /**
     * 更新商品数量
     */
    private fun updateQuantity(cartProduct: CartProduct, delta: Int, callback: (Boolean) -> Unit) {
        loginHelper.checkLogin { user ->
            showLoading()
            subscribe(api.updateQuantity(UpdateQuantityRequest(cartProduct.id, cartProduct.quantity + delta, user.userId)),
                    object : TokenAwareObserver<MallBaseResponse>() {
                        override fun onSuccess(response: MallBaseResponse) {
                            hideLoading()
                            // The callback fires before the total is resynced; the new total
                            // arrives later through totalPrice.
                            callback(true)
                            /**
                             * 如果已选中,则需要同步一下
                             */
                            if (isSelected(cartProduct)) {
                                // Only a selected item affects the total, so unselected items skip
                                // the extra pricing request.
                                syncSelection()
                            }
                        }

                        // On failure the caller receives false and can keep its displayed
                        // quantity.
                        override fun onError(e: Throwable, transportError: Boolean) {
                            callback(false)
                            hideLoading()
                            e.message?.let { showMessage(it) }
                        }
                    })
        }
    }

    /**
     * 更新商品数量, 成功后回调
     */
    fun updateQuantityThen(cartProduct: CartProduct, quantity: Int, callback: () -> Unit) {
        // Unlike updateQuantity, this sends an absolute quantity and calls back only on success;
        // on failure only the message is shown.
        loginHelper.checkLogin { user ->
            showLoading()
            subscribe(api.updateQuantity(UpdateQuantityRequest(cartProduct.id, quantity, user.userId)),
                    object : TokenAwareObserver<MallBaseResponse>() {
                        override fun onSuccess(response: MallBaseResponse) {
                            /**
                             * 如果已选中,则需要同步一下
                             */
                            if (isSelected(cartProduct)) {
                                // syncSelection only starts its request here, so the callback runs
                                // before the new total arrives.
                                syncSelection()
                            }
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
     * 找到一个商品
     */
    private fun findProduct(cartId: Long): CartProduct? {
        // Linear scan of the loaded list that returns the first item with this cart id, or null
        // when nothing is loaded or nothing matches.
        products?.let {
            for (item in it) {
                if (item.id == cartId) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * 查找是否被选中
     */
    fun isSelected(cartProduct: CartProduct): Boolean {
        // selectProduct is a list, so this is a linear contains check by cart id.
        return cartProduct.id in selectProduct
    }

    /**
     * 店铺下面商品是否全选
     */
    fun isShopSelected(shopInfo: ShopInfo<CartProduct>): Boolean {
        // A shop with null or empty children counts as fully selected, because no child is
        // unselected.
        shopInfo.children?.let { products ->
            products.forEach {
                if (!isSelected(it)) {
                    return false
                }
            }
        }
        return true
    }


    /**
     * 选择商品
     */
    fun selectProduct(cartProduct: CartProduct) {
        // The early return keeps each cart id in selectProduct at most once and avoids a pricing
        // request when nothing changed.
        if (isSelected(cartProduct)) {
            return
        }
        selectProduct.add(cartProduct.id)
        changedEvent.call()
    }

    /**
     * 取消选择商品
     */
    fun deselectProduct(cartProduct: CartProduct) {
        if (isSelected(cartProduct)) {
            selectProduct.remove(cartProduct.id)
            changedEvent.call()
        }
    }

    /**
     * 选中店铺下面所有商品
     */
    fun selectShop(shopInfo: ShopInfo<CartProduct>) {
        // Changes are batched so the shop's items cause a single notification and pricing request,
        // and none at all if every item was already selected.
        var hasUpdate = false
        shopInfo.children?.forEach {

            if (!isSelected(it)) {
                selectProduct.add(it.id)
                hasUpdate = true
            }
        }
        if (hasUpdate) {
            changedEvent.call()
        }
    }

    /**
     * 取消店铺下面所有商品
     */
    fun deselectShop(shopInfo: ShopInfo<CartProduct>) {
        // As in selectShop, one notification covers all removals and none fires if no item was
        // selected.
        var hasUpdate = false
        shopInfo.children?.forEach {
            if (isSelected(it)) {
                selectProduct.remove(it.id)
                hasUpdate = true
            }
        }
        if (hasUpdate) {
            changedEvent.call()
        }
    }

    /**
     * 全部选择
     */
    fun selectAll() {
        // clearSelection already fires changedEvent, so selectAll notifies twice: once with an
        // empty selection, which sets the total to zero, and once after the list has been
        // refilled.
        clearSelection()
        products?.let {
            for (product in it) {
                // After the clear, this check only skips a cart id that appears more than once in
                // the list.
                if (!isSelected(product)) {
                    selectProduct.add(product.id)
                }
            }
        }
        changedEvent.call()
    }

    /**
     * 清除所有选择
     */
    fun clearSelection() {
        // Fires even when the selection was already empty, so the total is reset to zero either
        // way.
        selectProduct.clear()
        changedEvent.call()
    }

    /**
     * 查看是否是全选状态
     */
    fun isAllSelected(): Boolean {
        // Returns true when products is null or empty, because no item is unselected.
        products?.let {
            for (product in it) {
                if (!isSelected(product)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 跳转到某个商品
     */
    fun postProductEvent(cartProduct: CartProduct) {
        // Uses postValue, while the other events in this class are set with setValue or call.
        productEvent.postValue(cartProduct)
    }

    /**
     * 提交一个数量改变事件
     */
    fun postQuantityCallback(cartProduct: CartProduct, callback: (count: Int) -> Unit) {
        // The observer receives the item along with a callback to invoke with the count the user
        // picks.
        quantityCallbackEvent.setValue(Pair(cartProduct, callback))
    }

    /**
     * 更新购物车列表
     */
    fun loadCart() {
        // Order matters on success: the new list must be in place before the buy-again lookup and
        // the resync, since both search products.
        loginHelper.checkLogin { user ->
            showLoading()
            subscribe(api.getCartList(CartListRequest(user.userId)),
                    object : TokenAwareObserver<CartProductResponse>() {
                        override fun onSuccess(response: CartProductResponse) {
                            hideLoading()
                            // setProducts already fires changedEvent, which resyncs the total,
                            // before the screen is told to refresh.
                            setProducts(response.data)
                            refreshEvent.call()
                            // A pending buy-again order is taken here only after a successful
                            // load, so a failed load leaves it for the next resume.
                            buyAgainOrderId?.let { selectOrderOf(it) }
                            // Ids selected before the reload are kept; the resync prices them
                            // against the fresh list, dropping any that are gone.
                            if (selectProduct.isNotEmpty()){
                                syncSelection()
                            }
                        }

                        override fun onError(e: Throwable, transportError: Boolean) {
                            // errorEvent lets the screen show a failure state; the previous item
                            // list stays in place.
                            errorEvent.call()
                            hideLoading()
                            e.message?.let { showMessage(it) }
                        }

                    })

        }

    }

    /**
     * 再次购买的订单: 购物车加载后选中该订单的商品
     */
    private var buyAgainOrderId: Long? = null

    override fun onCreate() {
        super.onCreate()
        // EventBus delivers the latest sticky BuyAgainEvent as soon as this object registers, so
        // an event posted before the cart opens still reaches onBuyAgain.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops this view model from receiving further events once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Posted sticky by the order screens as they open the cart; the cart of the main screen being
     * left gets it too, so it stays until a cart has loaded and taken it.
     */
    @Subscribe(sticky = true)
    fun onBuyAgain(event: BuyAgainEvent) {
        // Only the id is stored; items are selected only after the next successful loadCart.
        buyAgainOrderId = event.orderId
    }

    private fun selectOrderOf(orderId: Long) {
        // The id and the sticky event are cleared before the request, so no other cart takes the
        // same order and a failed lookup is not retried on the next load.
        buyAgainOrderId = null
        EventBus.getDefault().removeStickyEvent(BuyAgainEvent::class.java)
        subscribe(api.getOrderInfo(orderId), object : TokenAwareObserver<OrderInfoResponse>() {
            override fun onSuccess(response: OrderInfoResponse) {
                // A response with null data or a null item list selects nothing.
                response.data?.orderItemList?.let { selectOrderProducts(it) }
            }
        })
    }

    /**
     * 刷新返回会经过这里,进行更新
     */
    override fun onResume() {
        super.onResume()
        // Each return to the screen reloads the cart and, through it, the selection total.
        loadCart()
    }

    /**
     * 设置购物车内的商品, 如果购物车是空的, 则更新一下空的标志位
     */
    fun setProducts(products: ArrayList<CartProduct>?) {
        // The given list is kept as is, and later deletions remove items from this same list.
        this.products = products
        if (products.isNullOrEmpty()) {
            emptyFlag.set(true)
        } else {
            emptyFlag.set(false)
        }
        // Notifying here also resyncs the total, so a reload with an empty selection resets it to
        // zero.
        changedEvent.call()
    }

    /**
     * 分店铺显示
     */
    fun groupByShop(): ArrayList<ShopInfo<CartProduct>> {
        // Groups items by storeId in order of first appearance. For example, A (store 1), B (store
        // 2), C (store 1) becomes [store 1: A, C] and [store 2: B].
        val shopList = arrayListOf<ShopInfo<CartProduct>>()
        products?.let {

            if (it.isNotEmpty()) {

                for (product in it) {
                    // product.shopInfo() is built for every item, but when its store is already
                    // listed the existing ShopInfo is used and the new one is dropped.
                    var shopInfo = product.shopInfo()
                    if (shopList.isNotEmpty()) {
                        var added = false
                        for (shop in shopList) {
                            if (shop.storeId == shopInfo.storeId) {
                                added = true
                                shopInfo = shop
                                break
                            }
                        }

                        if (!added) {
                            shopList.add(shopInfo)
                        }
                    } else {
                        shopList.add(shopInfo)
                    }

                    // hasCoupon accumulates with or, so a shop is marked once any of its items
                    // reports a coupon.
                    shopInfo.hasCoupon = shopInfo.hasCoupon or product.hasCoupon()

                    shopInfo.add(product)

                }

            }

        }
        return shopList
    }

    /**
     * 选定商品
     */
    fun selectOrderProducts(products: ArrayList<OrderProductInfo>) {
        // Matching is by productId, and only the first cart item with that productId is selected
        // because of the break.
        for (product in products) {
            this.products?.let { productList ->
                for (item in productList) {
                    if (item.productId == product.productId) {
                        if (!isSelected(item)) {
                            selectProduct.add(item.id)
                        }
                        break
                    }
                }
            }
        }
        // Fires once after all matches, even when nothing new was selected, which still triggers a
        // resync.
        changedEvent.call()
    }

    /**
     * 移除一堆商品
     */
    private fun removeProductsById(cartIds: List<Long>) {
        // Each id causes a scan of the whole list, and the last matching item is removed; unknown
        // ids are ignored.
        for (cartId in cartIds) {
            var needRemove: CartProduct? = null
            products?.let {
                for (product in it) {
                    if (product.id == cartId) {
                        needRemove = product
                    }
                }
            }

            needRemove?.let {
                products?.remove(it)
            }
        }
        // changedEvent is not fired here, so any total update depends on the selection change that
        // the callers make alongside this.
        emptyFlag.set(products?.size == 0)
    }

    /**
     * 删除一个商品
     */
    fun deleteProduct(cartProduct: CartProduct, callback: (success: Boolean) -> Unit) {
        // Nothing is sent until the user confirms the dialog; a single-item delete request is then
        // issued.
        loginHelper.checkLogin { user ->
            showConfirmDialog(R.string.delete_product, messageFun = {
                showLoading()
                subscribe(api.deleteCartItem(CartItemDeleteRequest(user.userId, listOf(cartProduct.id))),
                        object : TokenAwareObserver<MallBaseResponse>() {
                            override fun onSuccess(response: MallBaseResponse) {
                                hideLoading()
                                // Deselecting first resyncs the total without this item, then the
                                // caller learns of success before the local list is trimmed.
                                deselectProduct(cartProduct)
                                callback(true)

                                removeProductsById(listOf(cartProduct).map { it.id })

                                deleteDoneEvent.call()

                            }

                            override fun onError(e: Throwable, transportError: Boolean) {
                                hideLoading()
                                callback(false)
                                e.message?.let { showMessage(it) }
                            }
                        })
            })
        }
    }

    /**
     * 删除已经选择的商品
     */
    fun deleteSelected() {
        loginHelper.checkLogin { user ->
            if (selectProduct.isNotEmpty()) {
                // The request carries a copy of the selected ids; if the selection is empty, no
                // dialog is shown.
                showConfirmDialog(R.string.delete_product, messageFun = {
                    showLoading()
                    subscribe(api.deleteCartItem(CartItemDeleteRequest(user.userId, selectProduct.toList())),
                            object : TokenAwareObserver<MallBaseResponse>() {
                                override fun onSuccess(response: MallBaseResponse) {
                                    hideLoading()
                                    // Items must be removed before clearSelection, because removal
                                    // reads the ids from selectProduct and clearing empties it and
                                    // resets the total to zero.
                                    removeProductsById(selectProduct)
                                    clearSelection()
                                    deleteDoneEvent.call()
                                }

                                // On failure both the selection and the loaded items stay as they
                                // were.
                                override fun onError(e: Throwable, transportError: Boolean) {
                                    hideLoading()
                                    e.message?.let { showMessage(it) }
                                }
                            })
                })
            }
        }
    }

}
