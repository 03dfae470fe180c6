/*
 * Shows the details of one coupon and lets the user either receive it or go to its store.
 * CouponViewModel loads the coupon from the navigation args infoCode and type, and the observed
 * couponInfo is bound to the layout. Any message the view model posts triggers the same reload, so
 * the page refreshes after a receive attempt. The button reads the coupon back from the binding to
 * decide between navigating and receiving.
 */
package com.ralvanix.mallcloud.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.api.FragmentOwners.viewModelFactory
import app.databinding.CouponDetailBinding
import app.nav.args.CouponFragmentArgs
import app.nav.args.CouponFragmentDirections
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.vm.CouponViewModel

class CouponFragment : BaseBindingFragment<CouponDetailBinding>() {

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.frg_coupon
    }

    private val viewModel by viewModels<CouponViewModel> { viewModelFactory(this) }

    private val args by navArgs<CouponFragmentArgs>()

    /**
     * Loading here rather than in initViews refetches the coupon every time the page comes back to
     * the foreground, for example on returning from the store.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadCouponInfo(args.infoCode, args.type)
    }

    override fun initViews() {
        super.initViews()

        mBinding.isUsed = args.type == 0

        viewModel.couponInfo.observe(this, Observer {
            mBinding.coupon = it
        })

        viewModel.message.observe(this, Observer {
            viewModel.loadCouponInfo(args.infoCode, args.type)
        })

        mBinding.btnStatus.setOnClickListener {
            // The click does nothing until couponInfo has delivered a coupon, because the
            // binding's coupon is null before then.
            val couponInfo = mBinding.coupon
            couponInfo?.let {
                // Type 0 checks hasGet() and every other type checks status == 2. A match
                // navigates to the store; anything else calls receiveCoupon.
                if (args.type == 0) {
                    if (it.hasGet()) {
                        findNavController().navigate(CouponFragmentDirections.toMall(it.storeId))
                    } else {
                        viewModel.receiveCoupon(it)
                    }
                } else {
                    if (it.status == 2) {
                        findNavController().navigate(CouponFragmentDirections.toMall(it.storeId))
                    } else {
                        viewModel.receiveCoupon(it)
                    }
                }
            }
        }
    }
}
