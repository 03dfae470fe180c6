/*
 * Shows the splash screen. Once data is initialised, it subscribes to the view model's navigation
 * event and then asks the view model to load the IP. When that event fires, it opens the main
 * activity and finishes the hosting one.
 */
package com.ralvanix.mallcloud.view.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ralvanix.core.view.BaseBindingFragment
import app.api.FragmentOwners
import com.ralvanix.mallcloud.R
import app.databinding.SplashBindingBase
import com.ralvanix.mallcloud.view.aty.MainAty
import com.ralvanix.mallcloud.vm.SplashViewModel

class SplashFragment : BaseBindingFragment<SplashBindingBase>() {

    private val viewModel: SplashViewModel by viewModels { FragmentOwners.viewModelFactory(this) }

    override fun finishActivity() {
        requireActivity().finish()
    }

    override fun initData() {
        super.initData()

        viewModel.navigateEvent.observe(this, Observer {
            goToMain()
        })

        viewModel.loadIp()
    }

    fun goToMain() {
        startActivity(Intent(requireContext(), MainAty::class.java))
        // Finishing after starting MainAty takes the splash off the back stack, so pressing back
        // on the main screen does not return here.
        finishActivity()
    }

    override fun getLayoutId(): Int = R.layout.frg_splash
}
