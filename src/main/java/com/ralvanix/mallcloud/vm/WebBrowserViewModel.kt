/*
 * A view model that only exposes the login presenter it is given.
 */
package com.ralvanix.mallcloud.vm

import app.login.LoginPresenter
import com.ralvanix.core.model.vm.BaseBindingViewModel

class WebBrowserViewModel(
    val loginHelper: LoginPresenter,
) : BaseBindingViewModel() {

}
