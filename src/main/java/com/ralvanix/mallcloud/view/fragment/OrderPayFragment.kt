/*
 * Lets the user pay for an order with Alipay or WeChat Pay, then moves to the result screen.
 * initView asks PayViewModel to create the order and shows the amount. It also wires the radio
 * group to payType, which the pay button reads to choose between the Alipay and WeChat requests.
 * LiveData from the view model drives the rest: an Alipay result string goes to AlipayHelper,
 * WeChat pay info becomes a PayReq, and remaining time fills the countdown. Every payment outcome
 * (the Alipay callback, WeChat onResp or a PayByWxEvent on the EventBus) ends in navigateToResult,
 * which passes payType and createOrderInfo on.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.orhanobut.logger.Logger
import util.PriceFormatter
import com.ralvanix.core.view.BaseBindingFragment
import app.api.FragmentOwners
import com.ralvanix.mallcloud.R
import app.nav.args.OrderPayResultFragmentDirections
import app.databinding.RadioTitleBinding
import com.ralvanix.mallcloud.model.bean.WxPayInfo
import com.ralvanix.mallcloud.model.event.PayByWxEvent
import com.ralvanix.mallcloud.view.pay.alipay.AlipayHelper
import com.ralvanix.mallcloud.view.pay.alipay.PayCallback
import com.ralvanix.mallcloud.vm.PayViewModel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderPayFragment : BaseBindingFragment<RadioTitleBinding>(), IWXAPIEventHandler {
    override fun getLayoutId(): Int {
        return R.layout.frg_order_pay_select
    }

    /**
     * orderInfo and payInfo are both nullable, so either one may supply the order id or the
     * amount.
     */
    private val args by navArgs<OrderPayFragmentArgs>()
    private val viewModel by viewModels<PayViewModel> {
        FragmentOwners.viewModelFactory(this)
    }

    /**
     * Runs on the main thread, and only while the fragment is registered between onCreate and
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleWxPayEvent(event: PayByWxEvent) {
        navigateToResult(event.result)
    }

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so events reach the fragment for its whole
        // lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onReq(req: BaseReq?) {
    }

    /**
     * Only an errCode of 0 counts as success; a null resp or any other code takes the failure
     * path.
     */
    override fun onResp(resp: BaseResp?) {
        if (resp?.errCode == 0) {
            navigateToResult(true)
        } else {
            navigateToResult(false)
        }
    }

    /**
     * Payment method code: 1 is Alipay and 2 is WeChat. It starts at 1 and is passed to the result
     * screen, which uses the same codes to choose its query.
     */
    private var payType = 1
    override fun initView() {
        super.initView()
        viewModel.createOrder(args.orderInfo?.oid)
        viewModel.applyCreateOrder(args.payInfo)

        // Uses the order's amount when orderInfo has one, and otherwise falls back to the amount
        // in payInfo.
        mBinding.titleText.text =
            PriceFormatter.format(
                args.orderInfo?.payAmount ?: args.payInfo?.payAmount
            )
        mBinding.roundTextView.setOnClickListener {
            // 根据选中的支付方式处理支付请求
            if (payType == 1) {
                // Alipay is requested only when its app is detected; otherwise a toast is shown
                // and no request is made.
                if (PriceFormatter.isAlipayInstalled(context)) {
                    viewModel.requestPay()
                } else {
                    showToast(this.getString(R.string.intall_zfb))
                }
            } else if (payType == 2) {
                viewModel.requestWxPay()
            }
        }
        // 设置单选按钮的监听器
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioWX -> {
                    payType = 2
                }

                R.id.radioZFB -> {
                    payType = 1
                }
            }
        }
        // After requestPay, the result string arrives here, and AlipayHelper turns it into a
        // success or error callback.
        viewModel.payUrl.observe(this) { result ->
            handleAlipayResult(result)
        }
        viewModel.wxPayInfo.observe(this) { payInfo ->
            startWxPay(payInfo)
        }
        // The emitted value is a remaining time as a Long, rendered into the countdown subtitle.
        viewModel.orderIdEvent.observe(this) {
            mBinding.subtitleText.text =
                getString(R.string.count_down_dfk, formatCountdown(it))
        }
        // Both pendingEvent and closeEvent leave the screen the same way, by popping the back
        // stack.
        viewModel.pendingEvent.observe(this) {
            findNavController().popBackStack()
        }
        viewModel.closeEvent.observe(this) {
            findNavController().popBackStack()
        }
        mBinding.toolbar.setNavigationOnClickListener {
            // Leaving needs confirmation; only the confirm action pops back.
            showConfirm(this.getString(R.string.sure_giveup)) {
                findNavController().popBackStack()
            }
        }
    }

    private fun handleAlipayResult(result: String) {
        AlipayHelper.handleResult(requireActivity(), result, object : PayCallback {
            override fun onSuccess(resultInfo: String) {
                Logger.d("支付结果信息：$resultInfo")
                navigateToResult(true)
            }

            override fun onError(errorMsg: String) {
                Logger.d("支付错误结果信息：$errorMsg")
                navigateToResult(false)
            }
        })
    }

    private fun startWxPay(info: WxPayInfo) {
        // Each call creates a new API for the supplied appId and replaces the one held in api.
        api = WXAPIFactory.createWXAPI(requireContext(), info.appId)
        api?.registerApp(info.appId)
        // Every signed field is copied unchanged from WxPayInfo into the request.
        val request = PayReq()
        request.appId = info.appId
        request.partnerId = info.partnerId
        request.prepayId = info.prepayId
        request.nonceStr = info.nonceStr
        request.timeStamp = info.timeStamp
        request.packageValue = info.packAge
        request.sign = info.sign
        request.extData = "com.ralvanix.liubei"
        api?.sendReq(request)
    }

    private var api: IWXAPI? = null
    private fun navigateToResult(success: Boolean) {
        // The result screen receives only payType and createOrderInfo and queries the payment
        // outcome itself.
        val action =
            OrderPayResultFragmentDirections.factory.create(
                payType,viewModel.createOrderInfo
            )
        findNavController().navigate(action)
    }


    /**
     * 将剩余时间格式化为天、小时、分钟、秒的文本
     */
    private fun formatCountdown(countdownTime: Long): String {
        // Units that are zero are skipped; for example, 0 days, 2 hours, 0 minutes and 5 seconds
        // gives only the hour and second parts.
        val builder = StringBuilder()

        // 计算天、小时、分钟和秒
        val days = PriceFormatter.days(countdownTime)
        val hours = PriceFormatter.hours(countdownTime)
        val minutes = PriceFormatter.minutes(countdownTime)
        val seconds = PriceFormatter.seconds(countdownTime)

        // 拼接天
        if (days > 0) {
            builder.append(getString(R.string.d, days))
        }

        // 拼接小时
        if (hours > 0) {
            builder.append(getString(R.string.h, hours))
        }

        // 拼接分钟
        if (minutes > 0) {
            builder.append(getString(R.string.m, minutes))
        }

        // 拼接秒
        if (seconds > 0) {
            builder.append(getString(R.string.s, seconds))
        }

        // 如果没有任何时间单位，至少显示 0 秒
        return if (builder.isEmpty()) {
            // When no unit is positive, this shows zero seconds instead of an empty string.
            getString(R.string.s, 0)
        } else {
            builder.toString()
        }
    }


}
