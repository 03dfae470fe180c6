/*
 * A login callback whose onFailure forwards to onError, which accepts a nullable Throwable, and
 * every hook does nothing by default.
 */
package lib.app.core.auth

import core.base.UserManager

/**
 * Outcome callback of a token login.
 */
interface LoginResult {
    interface Callback : UserManager.LoginCallback {
        override fun onSuccess() {
        }

        fun onError(e: Throwable?) {
        }

        override fun onFailure(e: Throwable) {
            onError(e)
        }
    }
}
