/*
 * Shows the screen reached after an evaluation is submitted, with two buttons: one opens the order
 * detail for the orderId passed in as a navigation argument, the other navigates to the main
 * destination.
 */
package com.ralvanix.mallcloud.view.fragment

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.databinding.TitleBarBaseBinding

class OrderSubmitEvaluateResultFragment : BaseBindingFragment<TitleBarBaseBinding>() {

    /**
     * Arguments are read lazily from the fragment's arguments on first access.
     */
    private val args by navArgs<OrderSubmitEvaluateResultFragmentArgs>()

    override fun getLayoutId() = R.layout.frg_order_submit_result

    override fun initListener() {
        super.initListener()
        mBinding.btnViewOrder.setOnClickListener {
            findNavController().navigate(
                OrderSubmitEvaluateResultFragmentDirections.actionToOrderDetail(args.orderId)
            )
        }

        mBinding.btnBackHome.setOnClickListener {
            findNavController().navigate(OrderSubmitEvaluateResultFragmentDirections.actionToMain())
        }
    }

}
