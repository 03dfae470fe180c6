/*
 * Confirms an order before payment by filling SureOrderViewModel from the navigation arguments and
 * listing the goods per store through SureOrderNewAdapter. The user can change the address or pick
 * a coupon for each store. Each refresh event from the view model reloads the adapter's goods, and
 * the order-created event moves on to the pay screen. The commit button reloads an existing order
 * through OrderInfoViewModel when its orderId is positive; otherwise it submits a new order.
 */
package com.ralvanix.mallcloud.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import app.api.FragmentOwners
import com.ralvanix.mallcloud.R
import app.databinding.SureOrderBindingBase
import com.ralvanix.mallcloud.model.bean.CouponInfo
import com.ralvanix.mallcloud.model.bean.OrderInfo
import com.ralvanix.mallcloud.view.adapter.SureOrderNewAdapter
import com.ralvanix.mallcloud.view.dialog.CouponSelect1Dialog
import com.ralvanix.mallcloud.vm.OrderInfoViewModel
import com.ralvanix.mallcloud.vm.SureOrderViewModel
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration

class SureOrderFragment : BaseBindingFragment<SureOrderBindingBase>() {

    private val args: SureOrderFragmentArgs by navArgs()
    /**
     * Built lazily because it needs requireContext() and the view models, which are only usable
     * once the fragment is attached. The first callback opens a store's page, and the second opens
     * the coupon dialog for that store.
     */
    private val adapter: SureOrderNewAdapter by lazy {
        SureOrderNewAdapter(requireContext(), orderInfoViewModel.loginHelper.imageHost, viewModel, {
            findNavController().navigate(SureOrderNavDirections.actionSureOrderToStoreInfo(it.storeId
                    ?: 0L))
        }, {
            val storeId = it.storeId ?: 0L
            // The dialog reports the tapped coupon and whether it was already selected. A selected
            // coupon is removed from its store. An unselected one is stored only if its code
            // differs from the item's couponCode, so picking the current coupon again does
            // nothing.
            val dialog = CouponSelect1Dialog(it.couponInfos, viewModel.getCouponCode(storeId)) { coupon: CouponInfo, selected: Boolean ->
                if (selected) {
                    viewModel.removeCoupon(coupon.storeId)
                } else if (coupon.couponCode != it.couponCode) {
                    viewModel.putCoupon(it.storeId ?: 0L, coupon)
                }
            }
            dialog.show(childFragmentManager)
        })
    }

    private val viewModel: SureOrderViewModel by viewModels { FragmentOwners.viewModelFactory(this) }
    private val orderInfoViewModel: OrderInfoViewModel by viewModels { FragmentOwners.viewModelFactory(this) }

    /**
     * Does nothing with the value; it only gives orderInfoLiveData an observer for this screen's
     * lifetime.
     */
    private object NoOpOrderObserver : Observer<OrderInfo> {
        override fun onChanged(t: OrderInfo) {
        }
    }

    override fun initView() {
        super.initView()
        binding.run {
            recyclerView.addItemDecoration(
                    SpaceItemDecoration(10))
            recyclerView.adapter = adapter
            viewModel = this@SureOrderFragment.viewModel
            viewModel?.refreshEvent?.observe(this@SureOrderFragment, Observer {
                adapter.updateGoods(viewModel?.orderInfo?.get()?.storeGoodsList)
            })

            // The arguments are taken once per screen: a re-created view keeps the address and
            // coupons chosen since.
            if (viewModel?.orderInfo?.get() == null) {
                args.sureOrder?.also {
                    viewModel?.orderInfo?.set(it)
                }
                if (args.address != null) {
                    viewModel?.address?.set(args.address)
                } else {
                    // Without a passed address, each default address is set in turn, so if several
                    // are marked default the last one wins, and if none is, the address stays
                    // unset.
                    args.sureOrder?.addresses?.forEach { address ->
                        if (address.isDefaultAddr) {
                            viewModel?.address?.set(address)
                        }
                    }
                }
            }

            binding.viewAddress.setOnClickListener {
                findNavController().navigate(SureOrderNavDirections.actionSureOrderToAddress(true, args.sureOrder))
            }

            orderInfoViewModel.orderInfoLiveData.observe(this@SureOrderFragment, NoOpOrderObserver)

            viewModel?.orderCreated?.observe(this@SureOrderFragment, Observer {
                findNavController().navigate(
                        SureOrderNavDirections.actionSureOrderToOrderPay(null, it)
                )
            })

            btnCommitOrder.setOnClickListener {
                if (orderInfoViewModel.orderId > 0) {
                    orderInfoViewModel.loadOrderInfo()
                } else {
                    viewModel?.submitOrder()
                }
            }
        }
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.frg_sure_order
}
