/*
 * Holds an order's evaluation form, submits it, and loads the evaluations of an order that was
 * already evaluated. setOrder fills items once from the order's products. The screen then edits
 * items by position through setScore, setText and addImage, and parseImages turns an item's stored
 * paths into full urls. submit serialises every item to JSON with Gson and sends it for the
 * logged-in user; success posts an OrderEvalSuccessEvent on EventBus and the order id on
 * submitSuccess. loadEvaluate maps the server's records to EvaluateDetail for evaluates.
 */
package com.ralvanix.mallcloud.vm

import android.text.TextUtils
import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import com.google.gson.Gson
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.bean.EvaluateDetail
import com.ralvanix.mallcloud.model.bean.EvaluateItem
import com.ralvanix.mallcloud.model.bean.ImageShow
import com.ralvanix.mallcloud.model.bean.OrderInfo
import com.ralvanix.mallcloud.model.event.OrderEvalSuccessEvent
import com.ralvanix.mallcloud.model.request.EvaluateItemRequest
import com.ralvanix.mallcloud.model.request.EvaluateRequest
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import com.ralvanix.mallcloud.model.response.OrderEvaluateResponse
import lib.app.core.data.live.ResultLiveData
import org.greenrobot.eventbus.EventBus

/**
 * 评价: the evaluation form of an order (one item per product: score, text and up to three
 * pictures, kept as "a,b" relative paths) and the evaluations of an evaluated order.
 */
class EvaluateViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
    val items = ArrayList<EvaluateItem>()
    val submitSuccess = ResultLiveData<Long>()
    val evaluates = ResultLiveData<ArrayList<EvaluateDetail>>()

    /** Fills the form with the order's products once. */
    fun setOrder(orderInfo: OrderInfo) {
        // A second call keeps the existing rows and their edits instead of adding the products
        // again.
        if (items.isNotEmpty()) return
        // orderItemList is used first, then orderItems. When both are null, the form has no rows.
        val products = orderInfo.orderItemList ?: orderInfo.orderItems ?: arrayListOf()
        for (product in products) {
            items.add(EvaluateItem(product.productPic, product.productId, 0, EvaluateRequest.GOOD, "", ""))
        }
    }

    /** The pictures of an item as full urls, followed by the add entry. */
    fun parseImages(images: String, position: Int): ArrayList<ImageShow> {
        val list = ArrayList<ImageShow>()
        // Paths are joined with the host. "a.jpg,b.jpg" gives host+"a.jpg" and host+"b.jpg"; an
        // empty string splits to one empty path, which is skipped.
        for (path in images.split(",")) {
            if (path.isNotEmpty()) list.add(ImageShow(loginHelper.imageHost + path))
        }
        // The trailing entry flagged true is the add-picture entry and always comes last, even
        // when there are no pictures.
        list.add(ImageShow("", true))
        return list
    }

    fun setScore(position: Int, score: Int) {
        // Out-of-range positions are ignored here and in setText and addImage.
        items.getOrNull(position)?.score = score
    }

    fun setText(position: Int, text: String) {
        items.getOrNull(position)?.textarea = text
    }

    fun addImage(position: Int, url: String) {
        val item = items.getOrNull(position) ?: return
        // The first path is stored alone and later ones are appended after a comma, so "a" becomes
        // "a,b".
        item.images = if (TextUtils.isEmpty(item.images)) url else "${item.images},$url"
    }

    fun submit(orderId: Long) {
        // The requests are built inside the login callback, from the items' values at that moment.
        loginHelper.checkLogin { user ->
            val requests = items.map { EvaluateItemRequest(it.goodsId, it.isanonymous, it.score, it.textarea, it.images) }
            showLoading()
            subscribe(api.submitEvaluate(EvaluateRequest(Gson().toJson(requests), user.userId, orderId.toString())),
                object : TokenAwareObserver<MallBaseResponse>() {
                    override fun onSuccess(t: MallBaseResponse) {
                        hideLoading()
                        EventBus.getDefault().post(OrderEvalSuccessEvent())
                        submitSuccess.postValue(orderId)
                    }

                    override fun onError(e: Throwable, transportError: Boolean) {
                        hideLoading()
                        e.message?.let { showMessage(it) }
                    }
                })
        }
    }

    fun loadEvaluate(orderId: Long) {
        showLoading()
        subscribe(api.getOrderEvaluate(orderId), object : TokenAwareObserver<OrderEvaluateResponse>() {
            override fun onSuccess(t: OrderEvaluateResponse) {
                hideLoading()
                val list = ArrayList<EvaluateDetail>()
                t.data?.forEach {
                    // Missing content and time become empty strings, and a missing anonymity flag
                    // becomes false.
                    list.add(EvaluateDetail(it.phone, it.goodsId, it.goodsName, it.orderId, it.memberId, it.nickname, "",
                        it.pic, null, it.consultContent ?: "", it.consultAddtime ?: "", it.pic, it.consultReply,
                        it.consultReplyTime, it.isanonymous ?: false, it.stars, it.productId, it.productPic))
                }
                evaluates.postValue(list)
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                hideLoading()
                e.message?.let { showMessage(it) }
            }
        })
    }
}
