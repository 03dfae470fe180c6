package com.ralvanix.core.model.vm

import androidx.annotation.StringRes
import core.base.ResultListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Base of the view models of the binding screens.
 *
 * Lifecycle hooks ([onCreate], [onResume], [onPause], [onDestroy]) follow the owning fragment's
 * lifecycle, and the UI requests (loading, toasts, messages, dialogs, errors, finish) go to the
 * fragment as [UiEvent]s; the view-model factory joins both when it builds the view model.
 * Requests run on the io scheduler and report on the main thread.
 */
open class BaseBindingViewModel : BaseViewModel() {

    /** A UI request from the view model to its screen. */
    sealed class UiEvent {
        class Loading(val show: Boolean) : UiEvent()
        class Toast(val text: String?, val res: Int = 0) : UiEvent()
        class Message(val text: String?, val res: Int = 0) : UiEvent()
        class Error(val message: String?, val throwable: Throwable?, val retry: (() -> Unit)?) : UiEvent()
        class ErrorView(val message: String?, val throwable: Throwable?, val reload: (() -> Unit)?) : UiEvent()
        class NetworkError(val reload: (() -> Unit)?) : UiEvent()
        class RetryDialog(val message: String?, val throwable: Throwable?, val reload: () -> Unit) : UiEvent()
        class Alert(val message: Int, val action: () -> Unit) : UiEvent()
        class Confirm(
            val title: Int, val arg: Int, val okTitle: Int,
            val messageFun: (() -> Unit)?, val action: (() -> Unit)?
        ) : UiEvent()

        class Dialog(
            val title: Int, val content: Int, val icon: Int,
            val buttonText: Int, val buttonAction: (() -> Unit)?,
            val actionButtonText: Int, val action: (() -> Unit)?
        ) : UiEvent()

        object Finish : UiEvent()
        object ResetState : UiEvent()
    }

    /** Receives the UI requests; set by the view-model factory to the owning screen. */
    var uiEventListener: ((UiEvent) -> Unit)? = null

    private val disposables = CompositeDisposable()

    private fun send(event: UiEvent) {
        uiEventListener?.invoke(event)
    }

    // ---- lifecycle hooks ----

    open fun onCreate() {
    }

    open fun onResume() {
    }

    open fun onPause() {
    }

    open fun onDestroy() {
    }

    /** Called when the view model is cleared. */
    open fun release() {
    }

    /** Called when the view model is cleared. */
    open fun onRelease() {
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        release()
        onRelease()
    }

    // ---- requests ----

    fun <T> subscribe(observable: Observable<T>, listener: ResultListener<T>) {
        disposables.add(
            observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(listener)
        )
    }

    // ---- loading ----

    fun showLoading() = send(UiEvent.Loading(true))

    fun hideLoading() = send(UiEvent.Loading(false))

    // ---- messages ----

    fun showToast(message: String?) = send(UiEvent.Toast(message))

    fun showToast(@StringRes res: Int) = send(UiEvent.Toast(null, res))

    fun showMessage(message: String?) = send(UiEvent.Message(message))

    fun showMessage(@StringRes res: Int) = send(UiEvent.Message(null, res))

    // ---- dialogs ----

    fun showAlert(@StringRes message: Int, action: () -> Unit) = send(UiEvent.Alert(message, action))

    /**
     * Asks for confirmation of [title] (formatted with [arg]); confirming runs [messageFun] and
     * [action].
     */
    fun showConfirmDialog(
        @StringRes title: Int,
        arg: Int = 0,
        @StringRes okTitle: Int = 0,
        messageFun: (() -> Unit)? = null,
        action: (() -> Unit)? = null
    ) = send(UiEvent.Confirm(title, arg, okTitle, messageFun, action))

    fun showDialog(
        @StringRes title: Int = 0,
        @StringRes content: Int = 0,
        icon: Int = 0,
        @StringRes buttonText: Int = 0,
        buttonAction: (() -> Unit)? = null,
        @StringRes actionButtonText: Int = 0,
        action: (() -> Unit)? = null
    ) = send(UiEvent.Dialog(title, content, icon, buttonText, buttonAction, actionButtonText, action))

    // ---- errors ----

    fun showError(message: String?, e: Throwable? = null, retry: (() -> Unit)? = null) =
        send(UiEvent.Error(message, e, retry))

    fun showErrorView(message: String?, throwable: Throwable?, reload: () -> Unit) =
        send(UiEvent.ErrorView(message, throwable, reload))

    fun showNetworkError(reload: () -> Unit) = send(UiEvent.NetworkError(reload))

    fun showRetryDialog(message: String?, throwable: Throwable?, reload: () -> Unit) =
        send(UiEvent.RetryDialog(message, throwable, reload))

    // ---- screen ----

    fun finish() = send(UiEvent.Finish)

    fun resetState() = send(UiEvent.ResetState)
}
