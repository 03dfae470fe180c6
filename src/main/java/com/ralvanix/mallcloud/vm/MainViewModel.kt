/*
 * A view model that exposes loginHelper and takes api only as a constructor parameter.
 */
package com.ralvanix.mallcloud.vm

import app.api.MallApi
import app.login.LoginPresenter
import com.ralvanix.core.model.vm.BaseViewModel

class MainViewModel(

    api: MallApi,
    val loginHelper: LoginPresenter

) : BaseViewModel()
