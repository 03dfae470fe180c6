/*
 * Activity whose content is the aty_collect layout, bound through the toolbar binding type.
 */
package com.ralvanix.mallcloud.view.aty

import com.ralvanix.core.view.BaseBindingActivity
import com.ralvanix.mallcloud.R

import app.databinding.ToolbarBaseBinding

class CollectAty : BaseBindingActivity<ToolbarBaseBinding>() {

    override fun layoutId(): Int {
        return R.layout.aty_collect;
    }

}
