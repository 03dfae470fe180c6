/*
 * Adapts UserManager's login callback so that a failure arrives in onError, and every hook does
 * nothing by default.
 */
package f.base.core.helper

import core.base.UserManager

/**
 * Outcome callback of a silent login.
 */
interface LoginHelper {
    interface Callback : UserManager.LoginCallback {
        override fun onSuccess() {
        }

        fun onError(e: Throwable) {
        }

        override fun onFailure(e: Throwable) {
            onError(e)
        }
    }
}
