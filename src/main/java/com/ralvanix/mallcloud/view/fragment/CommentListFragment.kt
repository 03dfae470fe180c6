/*
 * Shows a paged list of a product's evaluations under a header with their count and rate, plus a
 * bottom bar for calling the shop, opening the main screen, opening store info, adding to cart and
 * buying now. initView wires three view models. CommentListViewModel feeds the list.
 * ShopDetailViewModel supplies the phone number for CallDialog. ProductDetailViewModel handles the
 * cart badge, add-to-cart and settle, and its sureOrder result navigates to order confirmation.
 * Both purchase buttons share one listener that takes the SKU from selectedStock, from the skuId
 * navigation argument, or from a SkuDialog.
 */
package com.ralvanix.mallcloud.view.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.databinding.BuyNowLayoutBinding
import app.nav.args.ProductNavDirections
import com.ralvanix.mallcloud.model.bean.SkuStock
import com.ralvanix.mallcloud.model.bean.SureOrderNew
import com.ralvanix.mallcloud.model.event.SkuSelectedEvent
import app.api.FragmentOwners.viewModelFactory
import com.ralvanix.mallcloud.view.adapter.CommentListAdapter
import com.ralvanix.mallcloud.view.dialog.CallDialog
import com.ralvanix.mallcloud.view.dialog.SkuDialog
import com.ralvanix.mallcloud.vm.CommentListViewModel
import com.ralvanix.mallcloud.vm.ProductDetailViewModel
import com.ralvanix.mallcloud.vm.ShopDetailViewModel
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

class CommentListFragment : BaseBindingFragment<BuyNowLayoutBinding>() {
    private val args by navArgs<CommentListFragmentArgs>()
    private val viewModel by viewModels<CommentListViewModel> { viewModelFactory(this) }
    private val shopViewModel by viewModels<ShopDetailViewModel> { viewModelFactory(this) }
    private val mProductDetailViewModel by viewModels<ProductDetailViewModel>{viewModelFactory(this)}

    private val adapter: CommentListAdapter by lazy {
        // The callback gets relative image paths and the tapped index. Each path is prefixed with
        // the image host before the viewer opens, and a null list opens it with an empty array.
        CommentListAdapter(viewModel.loginHelper.imageHost) { list, i ->
            val newList =
                list?.map { viewModel.loginHelper.imageHost + it }?.toTypedArray()
                    ?: emptyArray()
            findNavController().navigate(
                CommentListFragmentDirections.actionCommentListToViewImages(
                    newList,
                    i
                )
            )
            Unit
        }
    }

    override fun initView() {
        super.initView()
        // These defaults show until the first page arrives: zero comments and a rate of 100.
        mBinding.commentCount = 0
        mBinding.commentRate = BigDecimal(100)
        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        mBinding.recyclerView.adapter = adapter
        // The result's first part is the page and its second part is a (count, rate) pair.
        // finishLoadMore ends the spinner, and noMoreData stops further paging.
        viewModel.evaluateResult.observe(this, Observer {
            mBinding.commentCount = it.second.first
            mBinding.commentRate = it.second.second
            adapter.submitList(it.first.items(), it.first.isRefresh)
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.setNoMoreData(it.first.noMoreData())
        })

        // Sent after a failed load too, which leaves evaluateResult alone.
        viewModel.refreshEvent.observe(this, Observer { mBinding.refreshLayout.finishLoadMore() })
        // Only this first load passes true. Loads triggered by paging pass false.
        viewModel.loadEvaluates(args.product.id,true)
        mBinding.refreshLayout.setOnLoadMoreListener { viewModel.loadEvaluates(args.product.id, false) }

        mBinding.tvShoper.setOnClickListener {
            shopViewModel.loadDetail()
        }
        // Every emission of detail opens a new CallDialog, so each tap on tvShoper shows one
        // dialog after the detail loads.
        shopViewModel.detail.observe(this, Observer {
            CallDialog(it.phone) .show(childFragmentManager)
        })

        mBinding.tvPhone.setOnClickListener {
            // Navigation runs only inside checkLogin's callback.
            mProductDetailViewModel.loginHelper.checkLogin {
                findNavController().navigate(
                    CommentListFragmentDirections.actionCommentListToMain(1)
                )
            }
        }

        mBinding.tvCountLabel.setOnClickListener {
            findNavController().navigate(
                CommentListFragmentDirections.actionCommentListToStoreInfo(
                    args.product.storeId
                )
            )
        }
        mBinding.btnAddToCart.setOnClickListener(skuClickListener)
        mBinding.btnBuyNow.setOnClickListener(skuClickListener)

        mProductDetailViewModel.cartCount.observe(this, Observer{
            // Zero or negative counts hide the badge. For example, 7 shows "7", and 150 shows the
            // count_more string in place of the number.
            mBinding.tvCount.visibility = if (it>0){
                View.VISIBLE
            }else{
                View.GONE
            }
            if (it>99){
                mBinding.tvCount.setText(R.string.count_more)
            }else{
                mBinding.tvCount.text = it.toString()
            }
        })

        // The badge loads once here and reloads after each successful addToCart callback.
        mProductDetailViewModel.loadCartCount()
        mProductDetailViewModel.sureOrder.observe(this, SureOrderObserver())

    }

    private val skuClickListener = View.OnClickListener {
        // If nothing is chosen yet and the arguments carry a positive skuId, the matching stock in
        // the product's list is adopted. If no id matches, selectedStock stays null and the dialog
        // opens instead.
        if ((selectedStock == null) && (args.skuId > 0)) {
            args.product.skuStockList.forEach { skuStock ->
                if (skuStock.id == args.skuId) {
                    selectedStock = skuStock
                }
            }
        }
        when (it.id) {
            R.id.btnAddToCart -> {
                if (selectedStock != null) {
                    mProductDetailViewModel.addToCart(args.product.id, selectedStock!!.id,selectedStock!!.selectCount){
                        mProductDetailViewModel.loadCartCount()
                    }
                } else {
                    // Every selection change in the dialog is stored in selectedStock, so a later
                    // tap skips the dialog. The quantity comes from stock.selectCount, and the
                    // callback's count is unused.
                    SkuDialog(viewModel.loginHelper.imageHost, args.product, null, 3, onItemSelectChanged = {
                        selectedStock = it
                    }) { stock, count ->
                        mProductDetailViewModel.addToCart(args.product.id,stock.id,stock.selectCount){
                            mProductDetailViewModel.loadCartCount()
                        }
                    }.show(childFragmentManager)
                }
            }
            R.id.btnBuyNow -> {
                if (selectedStock != null) {
                    // The settle result arrives through sureOrder, and SureOrderObserver turns it
                    // into navigation.
                    mProductDetailViewModel.settle(args.product, selectedStock!!)
                } else {
                    SkuDialog(viewModel.loginHelper.imageHost, args.product, null, 2, onItemSelectChanged = {
                        selectedStock = it
                    }) { stock, count ->
                        mProductDetailViewModel.settle(args.product, stock)
                    }.show(childFragmentManager)
                }
            }
        }
    }

    /**
     * 选择的sku
     */
    private var selectedStock: SkuStock? = null
        set(value) {
            field = value
            // Clearing to null posts nothing.
            if (value == null) return
            // Adopting the argument's SKU posts no event. Picking a different SKU in the dialog
            // notifies other EventBus subscribers.
            if (value.id != args.skuId) {
                EventBus.getDefault().post(SkuSelectedEvent(value))
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.frg_comment_list
    }

    private inner class SureOrderObserver : Observer<SureOrderNew> {
        override fun onChanged(sureOrder: SureOrderNew?) {
            // The navigation runs on each sureOrder emission, and the value is passed through even
            // when it is null.
            findNavController().navigate(ProductNavDirections.actionProductToSureOrder(sureOrder))
        }

    }


}
