package com.ralvanix.mallcloud.vm

import app.mall.core.login.LoginHelper
import com.ralvanix.core.model.vm.BaseBindingViewModel

/**
 * Holds only loginHelper; adds no state or behaviour to the base class.
 */
class WebBrowserViewModel(
    val loginHelper: LoginHelper,
) : BaseBindingViewModel() {

}
