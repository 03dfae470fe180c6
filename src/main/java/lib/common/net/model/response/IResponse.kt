package lib.common.net.model.response

/**
 * A response envelope that says whether the call succeeded and, if not, what went wrong.
 */
interface IResponse {
    fun isSuccess(): Boolean

    fun getException(): Throwable
}
