/*
 * Activity whose content is the aty_splash layout, bound through the linear-layout binding type.
 */
package com.ralvanix.mallcloud.view.aty

import com.ralvanix.core.view.BaseBindingActivity
import com.ralvanix.mallcloud.R

import app.databinding.LinearLayoutBindingBase

class SplashAty : BaseBindingActivity<LinearLayoutBindingBase>() {

    override fun layoutId(): Int {
        return R.layout.aty_splash
    }
}
