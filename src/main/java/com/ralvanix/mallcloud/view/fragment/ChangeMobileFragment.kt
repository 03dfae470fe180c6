/*
 * Shows the current mobile number from the navigation arguments and, when the change button is
 * pressed, navigates along changeMobileToStep to start the change.
 */
package com.ralvanix.mallcloud.view.fragment

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.nav.args.ChangeMobileFragmentArgs
import app.databinding.ChangeMobileFragmentBinding

/**
 *  修改手机号
 */

internal class ChangeMobileFragment : BaseBindingFragment<ChangeMobileFragmentBinding>() {

    private val args by navArgs<ChangeMobileFragmentArgs>()

    override fun initViews() {
        super.initViews()
        // args is read lazily from the fragment arguments, so a missing mobile argument fails
        // here, when the views are first set up.
        mBinding.setMobile(args.mobile)
        mBinding.btnChangeMobile.setOnClickListener { NavHostFragment.findNavController(this).navigate(R.id.changeMobileToStep) }
    }

    override val layoutResourceId: Int
        get() = R.layout.frg_change_mobile

}
