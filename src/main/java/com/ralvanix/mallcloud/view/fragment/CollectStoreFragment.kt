/*
 * A plain page for the second tab of CollectFragment. Besides its layout, it only sets up its
 * store button in setupViews.
 */
package com.ralvanix.mallcloud.view.fragment

import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.databinding.CollectStoreFragmentBinding

internal class CollectStoreFragment : BaseBindingFragment<CollectStoreFragmentBinding>() {
    override fun setupViews() {
        super.setupViews()
        mBinding.btnStore.setOnClickListener { }
    }

    override val layoutResourceId: Int
        get() = R.layout.frg_collect_store
}
