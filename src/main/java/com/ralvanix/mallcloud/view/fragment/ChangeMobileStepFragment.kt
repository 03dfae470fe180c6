/*
 * First step of changing the mobile number: a menu item asks the view model to validate, and the
 * view model's next event moves the flow on. The options menu is switched on before the view is
 * built, the next menu is inflated, and a selection goes to validateAndNext. When nextEvent fires,
 * step and mobile arguments are merged into one bundle for the verify screen.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.ralvanix.core.view.BaseBindingFragment
import app.api.FragmentOwners
import app.api.MobileArgs
import com.ralvanix.mallcloud.R
import app.databinding.ChangeMobileStepBinding
import com.ralvanix.mallcloud.vm.ChangeMobileStepViewModel

/**
 * 修改手机号（1）
 *
 */

internal class ChangeMobileStepFragment : BaseBindingFragment<ChangeMobileStepBinding>() {

    private val viewModel by viewModels<ChangeMobileStepViewModel>(factoryProducer = { FragmentOwners.viewModelFactory(this) })

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.next, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This must be set, or onCreateOptionsMenu is never called and the next item never
        // appears.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuNextStep -> {
                viewModel.validateAndNext()
                // Returning true marks the click as handled, so the base class does not also
                // process it.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding.setViewModel(viewModel)

        viewModel.nextEvent.observe(this, Observer {
            val bundle = Bundle()
            bundle.putAll(ChangeMobileStepArgs(step = 1).toBundle())
            // The mobile is read from the view model when the event fires, so it is the number
            // that was just validated.
            bundle.putAll(MobileArgs(mobile = viewModel.mobile.get()).toBundle())
            NavHostFragment.findNavController(this).navigate(R.id.changeMobileToVerify, bundle)
        })
    }

    override val layoutResourceId: Int
        get() = R.layout.frg_change_mobile_step
}
