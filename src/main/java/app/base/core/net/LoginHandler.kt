package app.base.core.net

import core.base.UserManager

/**
 * Outcome callback of a login started with a token.
 */
interface LoginHandler {
    interface LoginCallback : UserManager.LoginCallback {
        override fun onSuccess() {
        }

        fun onError(t: Throwable?) {
        }

        override fun onFailure(e: Throwable) {
            onError(e)
        }
    }
}
