/*
 * A plain page for the first tab of CollectFragment. It only supplies its layout to the base
 * binding fragment.
 */
package com.ralvanix.mallcloud.view.fragment

import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.databinding.CollectCommodityFragmentBinding

internal class CollectCommodityFragment : BaseBindingFragment<CollectCommodityFragmentBinding>() {

    override val layoutResourceId: Int
        get() = R.layout.frg_collect_commodity
}
