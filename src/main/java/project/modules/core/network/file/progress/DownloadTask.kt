package project.modules.core.network.file.progress

/**
 * The download-progress listeners DownloadHelper reports to: bytes read so far, the total (-1 when
 * the server does not say) and whether the download is done.
 */
class DownloadTask {
    interface ProgressListener {
        fun onProgress(progress: Long, totalSize: Long, done: Boolean)
    }

    interface Listener : ProgressListener
}
