/*
 * Fills the edit form from AddressViewModel, which is seeded once from the address argument and
 * keeps its values when the view is rebuilt. The area row opens SelectAreaDialog on the same view
 * model and shows whatever text errorMessage carries. Save copies the edit texts into the view
 * model and passes the area text to saveAddress. The saveSuccessData result also posts
 * AddAddressSuccessEvent; it and deleteSuccessData both pop this screen.
 */
package com.ralvanix.mallcloud.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.api.FragmentOwners
import app.databinding.FrgAddressEditBinding
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.ShippingAddress
import com.ralvanix.mallcloud.model.event.AddAddressSuccessEvent
import com.ralvanix.mallcloud.view.dialog.SelectAreaDialog
import com.ralvanix.mallcloud.vm.AddressViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 编辑收货地址: the address of the argument "address" in a form. The area keeps the address's
 * ids unless a new one is picked; save and delete go back to the list.
 */
class AddressEditFragment : BaseBindingFragment<FrgAddressEditBinding>() {
    private val viewModel by viewModels<AddressViewModel> { FragmentOwners.viewModelFactory(this) }

    override fun getLayoutId(): Int = R.layout.frg_address_edit

    override fun initView() {
        super.initView()
        mBinding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        val address = arguments?.getParcelable<ShippingAddress>("address")
        // Seeding happens only while the view model holds no address, so a rebuilt view keeps what
        // the view model already has rather than the argument.
        if (address != null && viewModel.address.get() == null) {
            viewModel.address.set(address)
            viewModel.defaultStatus = address.defaultStatus
            viewModel.receiverName.set(address.name)
            viewModel.phone.set(address.phoneNumber)
            viewModel.detailAddress.set(address.detailAddress)
        }
        mBinding.etName.setText(viewModel.receiverName.get())
        mBinding.etPhone.setText(viewModel.phone.get())
        mBinding.etDetail.setText(viewModel.detailAddress.get())
        // Null parts count as empty. With no address at all, the text is null and the row stays
        // blank.
        mBinding.tvAreaId.text = viewModel.address.get()?.let {
            (it.province ?: "") + (it.city ?: "") + (it.region ?: "") + (it.street ?: "")
        }
        mBinding.switchDef.isChecked = viewModel.defaultStatus == 1
        // The listener is attached after isChecked is set, so the initial value is not written
        // back. Checked stores 1, unchecked stores 0.
        mBinding.switchDef.setOnCheckedChangeListener { _, isChecked ->
            viewModel.defaultStatus = if (isChecked) 1 else 0
        }

        mBinding.tvAreaId.setOnClickListener {
            SelectAreaDialog(viewModel).show(childFragmentManager)
        }
        // The finished area path arrives as text on errorMessage.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            // SelectAreaDialog sets this value to an empty string when it opens, so the row is
            // blank until a finished path arrives.
            mBinding.tvAreaId.text = it
        })

        mBinding.btnSave.setOnClickListener {
            viewModel.receiverName.set(mBinding.etName.text.toString())
            viewModel.phone.set(mBinding.etPhone.text.toString())
            viewModel.detailAddress.set(mBinding.etDetail.text.toString())
            viewModel.saveAddress(mBinding.tvAreaId.text)
        }
        mBinding.btnDelete.setOnClickListener {
            viewModel.deleteAddress(requireContext())
        }
        viewModel.saveSuccessData.observe(viewLifecycleOwner, Observer {
            EventBus.getDefault().post(AddAddressSuccessEvent())
            NavHostFragment.findNavController(this).popBackStack()
        })
        viewModel.deleteSuccessData.observe(viewLifecycleOwner, Observer {
            NavHostFragment.findNavController(this).popBackStack()
        })
    }
}
