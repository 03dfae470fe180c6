package app.network.listener

/**
 * Progress of a request body being sent (an upload): bytes written so far and the total.
 */
interface RequestListener {
    fun onProgress(progress: Long, max: Long)
}
