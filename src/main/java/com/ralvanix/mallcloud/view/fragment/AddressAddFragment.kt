/*
 * Form for adding a new address, bound to an AddressViewModel through data binding. The default
 * switch starts from the navigation argument and keeps the view model's default flag at 1 (on) or
 * 0 (off), and the save button passes the area field's text to addAddress. When saveSuccessData
 * emits, an AddAddressSuccessEvent is posted on the default EventBus and the fragment pops itself
 * off the back stack. Tapping the area field opens SelectAreaDialog, which shares the same view
 * model.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding.view.RxView
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.api.FragmentOwners.viewModelFactory
import app.databinding.FrgAddressAddBinding
import com.ralvanix.mallcloud.model.event.AddAddressSuccessEvent
import com.ralvanix.mallcloud.view.dialog.SelectAreaDialog
import com.ralvanix.mallcloud.vm.AddressViewModel
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class AddressAddFragment : BaseBindingFragment<FrgAddressAddBinding>() {
    private val viewModel by viewModels<AddressViewModel> { viewModelFactory() }

    private val args by navArgs<AddressAddFragmentArgs>()

    override fun getLayoutId(): Int {
        return R.layout.frg_address_add
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // Called before the base view is created so this fragment receives options-menu callbacks.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, group, bundle)
    }


    override fun showBack(): Boolean {
        return true
    }


    override fun initView() {
        super.initView()
        mBinding.viewModel = viewModel
        // isChecked is set before the listener below is attached, so no callback fires here; that
        // is why setDefault is called explicitly to seed the view model.
        mBinding.switchDef.isChecked = args.isDefault
        if (args.isDefault)
            viewModel.setDefault(1)
        else
            viewModel.setDefault(0)

        mBinding.switchDef.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked)
                viewModel.setDefault(1)
            else
                viewModel.setDefault(0)
        }

        mBinding.btnSave.setOnClickListener {
            viewModel.addAddress(mBinding.tvAreaId.text)
        }

        viewModel.saveSuccessData.observe(this, {
            showToast("")
            // The event is posted before popBackStack, so other screens get it while this fragment
            // is leaving.
            EventBus.getDefault().post(AddAddressSuccessEvent())
            findNavController().popBackStack()
        })

        RxView.clicks(mBinding.tvAreaId)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // The dialog gets this fragment's view model, so the area chosen in the dialog is
                // stored in the same state the form saves.
                val dialog = SelectAreaDialog(viewModel)
                dialog.show(childFragmentManager)
            }

        viewModel.errorMessage.observe(this, {
            updateAreaText(it)
        })

    }

    private fun updateAreaText(name: String) {
        mBinding.tvAreaId.text = name
    }

}
