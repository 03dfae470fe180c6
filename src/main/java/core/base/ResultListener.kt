package core.base

import io.reactivex.observers.DisposableObserver
import lib.common.net.model.response.IResponse

/**
 * Rx observer of one request. A response that is an [IResponse] and not successful is turned into
 * its exception; every failure ends in [onFailure] with transportError = true when it came from the
 * transport (no usable response) and false when the server answered with an error envelope.
 */
abstract class ResultListener<T> : DisposableObserver<T>() {

    private var envelopeError: Throwable? = null

    abstract fun onSuccess(t: T)

    open fun onFailure(e: Throwable, transportError: Boolean) {
        onError(e, transportError)
    }

    open fun onError(e: Throwable, transportError: Boolean) {
    }

    override fun onNext(t: T & Any) {
        if (t is IResponse && !t.isSuccess()) {
            val e = t.getException()
            envelopeError = e
            onError(e)
        } else {
            onSuccess(t)
        }
    }

    override fun onError(e: Throwable) {
        onFailure(e, e !== envelopeError)
    }

    override fun onComplete() {
    }
}
