/*
 * Loads the signed-in user's personal info and keeps it in userInfo, whose setter fires
 * userInfoUpdated on every assignment. onResume starts a load only while no info is held.
 */
package com.ralvanix.mallcloud.vm

import androidx.databinding.ObservableField
import lib.app.core.data.live.ResultLiveData
import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.bean.UserInfo
import com.ralvanix.mallcloud.model.response.PersonalInfoResponse

class MeViewModel(

    private val api: MallApi,
    val loginHelper: LoginPresenter

) : BaseBindingViewModel() {

    /**
     * Any set, including null, calls userInfoUpdated, so observers hear of each assignment and not
     * only of changed values.
     */
    val userInfo: ObservableField<UserInfo> = object : ObservableField<UserInfo>() {
        override fun set(value: UserInfo?) {
            super.set(value)
            userInfoUpdated.call()
        }
    }

    val userInfoUpdated = ResultLiveData<Unit>()

    fun loadUserInfo() {
        // The personal-info request is made only from the block that is passed to
        // loginHelper.checkLogin.
        loginHelper.checkLogin {
            subscribe(api.getPersonalInfo(), object : TokenAwareObserver<PersonalInfoResponse>() {
                override fun onSuccess(t: PersonalInfoResponse) {
                    userInfo.set(t.data)
                }

                override fun onError(e: Throwable, transportError: Boolean) {
                    e.message?.let {
                        showMessage(it)
                    }
                }

            })
        }
    }

    override fun onResume() {
        super.onResume()
        // A failed load leaves userInfo null, so the next resume tries again, while a successful
        // load is not repeated.
        if (userInfo.get() == null)
            loadUserInfo()
    }

}
