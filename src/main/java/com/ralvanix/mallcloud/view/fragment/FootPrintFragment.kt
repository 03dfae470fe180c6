package com.ralvanix.mallcloud.view.fragment

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FrgFootPrintBinding
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R

/**
 * 我的足迹: no browsing history is kept yet (as the favorites pages), so the list stays empty
 * and the empty text shows.
 */
class FootPrintFragment : BaseBindingFragment<FrgFootPrintBinding>() {

    override fun getLayoutId(): Int = R.layout.frg_foot_print

    override fun initView() {
        super.initView()
        mBinding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        mBinding.tvEmpty.visibility = View.VISIBLE
    }
}
