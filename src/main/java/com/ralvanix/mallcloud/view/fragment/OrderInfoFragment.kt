/*
 * Shows the detail screen for one order, whose id comes from the navigation arguments, and keeps
 * it in step with OrderInfoViewModel. Each emission of orderInfoLiveData rebinds the layout, the
 * product list, the countdown and the action buttons for the order's status and after-sales
 * status. Buttons either navigate on with the bound order (mBinding.info) or call view-model
 * actions, whose result LiveData triggers a reload. The fragment is registered with EventBus from
 * onCreate to onDestroy, so an OrderEvalSuccessEvent reloads the order. It posts a sticky
 * BuyAgainEvent when reordering and a SearchOrderMsgEvent after receipt is confirmed.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.ralvanix.core.view.BaseBindingFragment
import app.api.FragmentOwners
import com.ralvanix.mallcloud.R
import app.nav.args.OrderInfoFragmentDirections
import app.databinding.OrderDetailBaseBinding
import com.ralvanix.mallcloud.model.bean.OrderInfo
import com.ralvanix.mallcloud.model.event.BuyAgainEvent
import com.ralvanix.mallcloud.model.event.OrderEvalSuccessEvent
import com.ralvanix.mallcloud.model.event.SearchOrderMsgEvent
import com.ralvanix.mallcloud.view.adapter.ImageAdapter
import app.order.adapter.OrderProductAdapter
import com.ralvanix.mallcloud.view.dialog.CallDialog
import com.ralvanix.mallcloud.vm.OrderInfoViewModel
import com.ralvanix.mallcloud.vm.ShopDetailViewModel
import util.PriceFormatter
import com.ralvanix.widget.recyclerview.decoration.GridRightDownDecoration
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class OrderInfoFragment : BaseBindingFragment<OrderDetailBaseBinding>() {

    /**
     * Both view models are scoped to this fragment and built by the same factory.
     */
    private val viewModel by viewModels<OrderInfoViewModel> {
        FragmentOwners.viewModelFactory(this)
    }

    /**
     * Used only to fetch the shop's phone when the order carries no merchant telephone.
     */
    private val mShopDetailViewModel by viewModels<ShopDetailViewModel> {
        FragmentOwners.viewModelFactory(this)
    }

    /**
     * Tapping a product opens its detail by product id and SKU id; a null SKU id is sent as 0L.
     */
    private val adapter by lazy {
        OrderProductAdapter(viewModel.loginHelper.imageHost) {
            findNavController().navigate(
                OrderInfoFragmentDirections.actionByIds(it.productId, it.productSkuId ?: 0L)
            )
        }
    }

    /**
     * Shows the after-sales request images. A tap turns each relative path into a full URL by
     * prefixing imageHost, so host H and paths [p, q] give [H+p, H+q], then opens the viewer at
     * the tapped position. A null list does nothing.
     */
    private val requestImageAdapter by lazy {
        ImageAdapter(viewModel.loginHelper.imageHost) { images, position ->
            images?.let {
                // Filled with empty strings only to fix the array's size; the loop overwrites
                // every slot.
                val urls = Array(it.size) { "" }
                for (i in urls.indices) {
                    urls[i] = viewModel.loginHelper.imageHost + it[i]
                }
                val action =
                    OrderInfoFragmentDirections.actionToViewImages(urls, position)
                findNavController().navigate(action)
            }
        }
    }

    /**
     * A single shared instance lets updateActions remove the decoration before adding it again; a
     * new instance on each reload would stack extra spacing.
     */
    private val decoration by lazy {
        GridRightDownDecoration(10)
    }

    private val args: OrderInfoFragmentArgs by navArgs()

    /**
     * Reloads the order when an evaluation is submitted elsewhere; MAIN delivers the event on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: OrderEvalSuccessEvent) {
        viewModel.loadOrderInfo()
    }

    override fun getLayoutId(): Int = R.layout.frg_order_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts the whole fragment lifetime, not just the view's, so events still
        // arrive while this screen sits on the back stack.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        super.initView()
        // Set before the first loadOrderInfo call below, so the view model holds the id from the
        // navigation arguments.
        viewModel.orderId = args.orderId
        mBinding.imageHost = viewModel.loginHelper.imageHost

        // Emits after the call button's loadDetail fallback returns, then offers the shop's phone.
        mShopDetailViewModel.detail.observe(this) {
            CallDialog(it.phone).show(childFragmentManager)
        }

        // The title and a solid scrim appear only when the bar is fully collapsed. With a range of
        // 300, an offset of -120 gives 120 < 300, so there is no title and the scrim is
        // transparent; -300 shows the title and the light scrim.
        mBinding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) < mBinding.appbar.totalScrollRange) {
                mBinding.toolbar.title = ""
                mBinding.collapsingToolbar.setContentScrimColor(
                    ContextCompat.getColor(requireContext(), R.color.transparent)
                )
            } else {
                mBinding.toolbar.setTitle(R.string.order_info)
                mBinding.collapsingToolbar.setContentScrimColor(
                    ContextCompat.getColor(requireContext(), R.color.light_color)
                )
            }
        })

        mBinding.toolbar.setNavigationOnClickListener { navigateBack() }

        // Every emission restarts the countdown and rebuilds the buttons. The click handlers below
        // read mBinding.info and do nothing until this has run once.
        viewModel.orderInfoLiveData.observe(this) {
            viewModel.startCountDown(it)
            adapter.setData(it.orderItemList)
            mBinding.info = it
            updateActions(it)
        }
        // Called only after the observer above is attached, so the first result is caught.
        viewModel.loadOrderInfo()

        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        mBinding.recyclerView.adapter = adapter
        mBinding.btnPayNow.setOnClickListener {
            mBinding.info?.let {
                findNavController().navigate(
                    OrderInfoFragmentDirections.actionToOrderPay(it, null)
                )
            }
        }

        // Navigates first, then posts sticky so the cart screen still gets the reorder id if it
        // subscribes after the post.
        viewModel.reorderIdLiveData.observe(this) {
            findNavController().navigate(R.id.actionOrderInfoToCart)
            EventBus.getDefault().postSticky(BuyAgainEvent(it))
        }
        mBinding.btnBuyAgain.setOnClickListener {
            viewModel.buyAgain()
        }
        mBinding.btnSqsh.setOnClickListener {
            mBinding.info?.let {
                findNavController().navigate(
                    OrderInfoFragmentDirections.actionToServiceRequest(it)
                )
            }
        }
        // Reloads after the receipt time is extended, so the extend button is shown or hidden from
        // the new data.
        viewModel.extendSuccessEvent.observe(this) {
            viewModel.loadOrderInfo()
        }
        mBinding.btnYqsh.setOnClickListener {
            mBinding.info?.let {
                viewModel.extendTime(it)
            }
        }
        mBinding.btnGoComment.setOnClickListener {
            mBinding.info?.let {
                findNavController().navigate(
                    OrderInfoFragmentDirections.actionToSubmitEval(it)
                )
            }
        }
        mBinding.viewStore.setOnClickListener {
            mBinding.info?.let {
                findNavController().navigate(
                    OrderInfoFragmentDirections.actionToStoreInfo(it.storeId)
                )
            }
        }
        mBinding.btnComment.setOnClickListener {
            // Uses the argument id rather than mBinding.info, so this works before the order has
            // loaded.
            findNavController().navigate(
                OrderInfoFragmentDirections.actionToEvalDetail(args.orderId)
            )
        }
        // Reloads this screen and tells other subscribers that the order list changed.
        viewModel.confirmDeliveryEvent.observe(this) {
            viewModel.loadOrderInfo()
            EventBus.getDefault().post(SearchOrderMsgEvent())
        }
        mBinding.btnSureGet.setOnClickListener {
            viewModel.confirmReceipt()
        }
        // Only STATUS_DFK and STATUS_DSH show the countdown. Any tick makes the tip visible again,
        // even though updateActions hides it for STATUS_DSH.
        viewModel.countDownLiveData.observe(this) {
            when (mBinding.info?.status) {
                //待付款
                OrderInfo.STATUS_DFK ->
                    mBinding.tvTypeTip.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.count_down_dfk, formatCountdown(it))
                    }
                //待收货
                OrderInfo.STATUS_DSH ->
                    mBinding.tvTypeTip.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.count_down_dsh, formatCountdown(it))
                    }
            }

        }

        // Hides the tip for STATUS_DFK only; other statuses keep their current visibility.
        viewModel.reloadFlagLiveData.observe(this) {
            when (mBinding.info?.status) {
                OrderInfo.STATUS_DFK -> mBinding.tvTypeTip.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the text from the four units as PriceFormatter reports them, appending only units
     * above zero. If days is 0, hours 1, minutes 0 and seconds 5, only the hour and second parts
     * appear, in that order.
     */
    private fun formatCountdown(mills: Long): String {
        val sb = StringBuilder()
        if (PriceFormatter.days(mills) > 0) {
            sb.append(getString(R.string.d, PriceFormatter.days(mills)))
        }
        if (PriceFormatter.hours(mills) > 0) {
            sb.append(getString(R.string.h, PriceFormatter.hours(mills)))
        }
        if (PriceFormatter.minutes(mills) > 0) {
            sb.append(getString(R.string.m, PriceFormatter.minutes(mills)))
        }
        if (PriceFormatter.seconds(mills) > 0) {
            sb.append(getString(R.string.s, PriceFormatter.seconds(mills)))
        }
        // An empty builder means every unit was zero, so it shows zero seconds instead of blank
        // text.
        return getString(R.string.s, 0).takeIf { sb.isEmpty() } ?: sb.toString()
    }

    private fun navigateToLogistics(info: OrderInfo) {
        findNavController().navigate(
            OrderInfoFragmentDirections.actionToExpInfo(
                info.orderSn,
                info.deliveryCompany,
                info.deliverySn
            )
        )
    }

    /**
     * Runs on every order emission. Hiding all of viewOpea's children first clears buttons left
     * from an earlier status, so only the ones set visible below remain.
     */
    private fun updateActions(order: OrderInfo) {
        with(mBinding.viewOpea) {
            for (i in 0 until childCount) {
                getChildAt(i).visibility = View.GONE
            }
        }

        // Listeners are attached again on each call so they act on the order from this emission.
        mBinding.btnCancel.setOnClickListener {
            viewModel.cancelOrder()
        }
        mBinding.viewCall.setOnClickListener {
            // Uses the merchant telephone when present; otherwise it loads the shop detail, whose
            // observer shows the dialog.
            order.merchantTelephone?.let {
                CallDialog(arrayListOf(it)).show(childFragmentManager)
            } ?: mShopDetailViewModel.loadDetail()
        }
        when (order.status) {
            OrderInfo.STATUS_DFH -> {
                //待发货
                mBinding.tvExp.visibility = View.GONE
                mBinding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.dfh_cart, 0, 0, 0)
                mBinding.tvOrderStatus.setText(R.string.order_dfh)
                mBinding.btnBuyAgain.visibility = View.VISIBLE
                mBinding.btnSqsh.visibility = View.VISIBLE
                mBinding.tvTypeTip.visibility = View.GONE
            }
            OrderInfo.STATUS_DSH -> {
                //待收货
                mBinding.tvExp.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        navigateToLogistics(order)
                    }
                }
                mBinding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.dsh, 0, 0, 0)
                mBinding.tvOrderStatus.setText(R.string.order_dsh)
                mBinding.btnBuyAgain.visibility = View.VISIBLE
                mBinding.btnSqsh.visibility = View.VISIBLE
                // The extend button shows only when autoConfirmDay is null or 0 and extendTime is
                // non-null. Any other autoConfirmDay hides it.
                if (order.autoConfirmDay != 0 && order.autoConfirmDay != null) {
                    mBinding.btnYqsh.visibility = View.GONE
                } else if (order.extendTime != null) {
                    mBinding.btnYqsh.visibility = View.VISIBLE
                } else {
                    mBinding.btnYqsh.visibility = View.GONE
                }
                mBinding.btnSureGet.visibility = View.VISIBLE
                mBinding.tvTypeTip.visibility = View.GONE
            }
            OrderInfo.STATUS_DPJ, OrderInfo.STATUS_FINISH -> {
                //已完成
                mBinding.tvExp.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        navigateToLogistics(order)
                    }
                }
                mBinding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.order_finish, 0, 0, 0)
                mBinding.tvOrderStatus.setText(R.string.order_finished)
                mBinding.btnBuyAgain.visibility = View.VISIBLE
                // STATUS_DPJ offers writing an evaluation; STATUS_FINISH offers viewing it
                // instead.
                mBinding.btnGoComment.visibility = if (order.status == OrderInfo.STATUS_FINISH) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                mBinding.btnComment.visibility = if (order.status == OrderInfo.STATUS_FINISH) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                mBinding.tvTypeTip.visibility = View.GONE
            }
            OrderInfo.STATUS_DFK -> {
                //待付款
                mBinding.tvExp.visibility = View.GONE
                mBinding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.time, 0, 0, 0)
                mBinding.tvOrderStatus.setText(R.string.order_dfk)
                mBinding.btnCancel.visibility = View.VISIBLE
                mBinding.btnPayNow.visibility = View.VISIBLE
                mBinding.tvTypeTip.visibility = View.VISIBLE
            }
            OrderInfo.STATUS_CANCEL -> {
                //已取消
                mBinding.tvExp.apply {
                    visibility = View.GONE
                    setOnClickListener {
                        navigateToLogistics(order)
                    }
                }
                mBinding.tvOrderStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.order_cancel, 0, 0, 0)
                mBinding.tvOrderStatus.setText(R.string.order_cancel)
                mBinding.btnBuyAgain.visibility = View.VISIBLE
                mBinding.tvTypeTip.visibility = View.GONE
            }
        }
        // After-sales views are reset on every call, so a reload without afterSalesStatus hides
        // them. Removing the decoration first keeps the add below from doubling it.
        mBinding.replayRecyclerView.removeItemDecoration(decoration)
        mBinding.viewShReplay.visibility = View.GONE
        mBinding.tvStatus.visibility = View.GONE
        mBinding.viewShReason.visibility = View.GONE
        mBinding.ivCancel.visibility = View.GONE
        // Any non-null afterSalesStatus shows the reply section and hides the request button,
        // overriding what the status block set. The reason view appears only when a handle note
        // exists.
        order.afterSalesStatus?.let {
            if (order.refundApplication?.handleNote != null) {
                mBinding.viewShReason.visibility = View.VISIBLE
            }

            mBinding.replayRecyclerView.addItemDecoration(decoration)
            mBinding.replayRecyclerView.adapter = requestImageAdapter
            requestImageAdapter.setData(order.refundApplication?.pics())
            mBinding.viewShReplay.visibility = View.VISIBLE
            mBinding.btnSqsh.visibility = View.GONE

            when (order.afterSalesStatus) {
                OrderInfo.AFTER_STATUS_DCL -> {
                    mBinding.tvStatus.apply {
                        visibility = View.VISIBLE
                        setText(R.string.after_status_shzing)
                    }
                }
                // For AFTER_STATUS_YCX the reason stays hidden even with a handle note, and the
                // cancel icon shows.
                OrderInfo.AFTER_STATUS_YCX -> {
                    mBinding.tvStatus.apply {
                        visibility = View.VISIBLE
                        setText(R.string.after_status_cancel)
                    }
                    mBinding.viewShReason.visibility = View.GONE
                    mBinding.ivCancel.visibility = View.VISIBLE
                }
                OrderInfo.AFTER_STATUS_YTK -> {
                    mBinding.tvStatus.apply {
                        visibility = View.VISIBLE
                        setText(R.string.after_status_tk)
                    }
                }
                OrderInfo.AFTER_STATUS_YJJ -> {
                    mBinding.tvStatus.apply {
                        visibility = View.VISIBLE
                        setText(R.string.after_status_shjj)
                    }
                }
            }
        }
    }
}
