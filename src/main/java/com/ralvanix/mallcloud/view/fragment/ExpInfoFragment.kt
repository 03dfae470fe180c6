/*
 * Binds the navigation arguments orderSn, comName and expCode to the layout. The copy button puts
 * the order number on the clipboard.
 */
package com.ralvanix.mallcloud.view.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.navigation.fragment.navArgs
import app.databinding.ExpInfoBinding
import app.nav.args.ExpInfoFragmentArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R

class ExpInfoFragment : BaseBindingFragment<ExpInfoBinding>() {

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.frg_exp_info
    }

    private val args by navArgs<ExpInfoFragmentArgs>()

    override fun initViews() {
        super.initViews()

        mBinding.setOrderSn(args.orderSn)
        mBinding.setComName(args.comName)
        mBinding.setExpCode(args.expCode)
        mBinding.btnCopy.setOnClickListener {
            val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the value held by the binding, which is args.orderSn set above. acme_sn is
            // only the clip's label, not the copied text.
            cm.setPrimaryClip(ClipData.newPlainText("acme_sn", mBinding.orderSn))
            showToast(R.string.copy_success)
        }
    }
}
