/*
 * Activity whose content is the aty_white_title layout, bound through the white-title binding
 * type.
 */
package com.ralvanix.mallcloud.view.aty

import com.ralvanix.core.view.BaseBindingActivity
import com.ralvanix.mallcloud.R

import app.databinding.WhiteTitleBinding

class WhiteTitleAty : BaseBindingActivity<WhiteTitleBinding>() {

    override fun layoutId(): Int {
        return R.layout.aty_white_title
    }
}
