/*
 * Shows the outcome of a payment started in OrderPayFragment. initView binds the passed pay info,
 * then asks PayViewModel to query the result. The query uses paySn for Alipay and the first order
 * serial otherwise, and paySuccessEvent feeds showResult. The buttons lead either to the pay
 * result screen with paySn or to home.
 */
package com.ralvanix.mallcloud.view.fragment

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import app.api.FragmentOwners
import com.ralvanix.mallcloud.R
import app.nav.args.OrderPayResultFragmentArgs
import app.nav.args.PayResultFragmentDirections
import app.databinding.OrderPayResultBindingBase
import com.ralvanix.mallcloud.vm.PayViewModel

class OrderPayResultFragment : BaseBindingFragment<OrderPayResultBindingBase>() {
    override fun getLayoutId(): Int {
        return R.layout.frg_order_pay_result
    }

    private val viewModel by viewModels<PayViewModel> {
        FragmentOwners.viewModelFactory(this)
    }
    private val args by navArgs<OrderPayResultFragmentArgs>()

    override fun initView() {
        super.initView()
        viewModel.paySuccessEvent.observe(this) {
            mBinding.showResult(it)
        }
        mBinding.bindInfo(args.payInfo)
        // Uses the codes set in OrderPayFragment; any value other than 1 takes the WeChat query.
        if (args.payType == 1) {
            // 支付宝
            viewModel.queryPayResult(args.payInfo?.paySn)
        } else {
            // A missing or empty list gives null, which is passed straight to the query.
            viewModel.queryWxPayResult(args.payInfo?.orderSnList?.firstOrNull())
        }
        mBinding.firstButton.setOnClickListener {
            // A missing payInfo or paySn becomes an empty string. The first and third buttons lead
            // to the same destination.
            val paySn = args.payInfo?.paySn ?: ""
            val action = PayResultFragmentDirections.factory.create(paySn)
            findNavController().navigate(action)
        }
        mBinding.thirdButton.setOnClickListener {
            val paySn = args.payInfo?.paySn ?: ""
            val action = PayResultFragmentDirections.factory.create(paySn)
            findNavController().navigate(action)
        }
        mBinding.secondButton.setOnClickListener {
            val action = PayResultFragmentDirections.factory.actionToHome(0)
            findNavController().navigate(action)
        }
    }

}
