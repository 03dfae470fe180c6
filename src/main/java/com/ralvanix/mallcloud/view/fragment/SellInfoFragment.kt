/*
 * Shows a store's details: initData binds the store info passed in through the navigation
 * arguments, plus the image host read from the shop detail view model's login helper, onto the
 * layout binding.
 */
package com.ralvanix.mallcloud.view.fragment

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.databinding.StoreInfoBinding
import app.api.FragmentOwners.viewModelFactory
import com.ralvanix.mallcloud.vm.ShopDetailViewModel

class SellInfoFragment : BaseBindingFragment<StoreInfoBinding>() {
    override fun getLayoutId() = R.layout.frg_sell_info
    private val viewModel by viewModels<ShopDetailViewModel> { viewModelFactory(this) }
    /**
     * navArgs reads the fragment's arguments lazily, on first access in initData, so the arguments
     * must be set by then.
     */
    private val args by navArgs<SellInfoFragmentArgs>()
    override fun initData() {
        super.initData()
        // Store info comes from the navigation arguments; the image host (logo prefix) from the
        // login helper.
        binding.storeInfo = args.info
        binding.storeName = viewModel.loginHelper.imageHost
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
