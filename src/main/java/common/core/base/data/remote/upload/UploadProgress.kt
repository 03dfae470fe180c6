package common.core.base.data.remote.upload

import app.network.listener.RequestListener

/**
 * The upload-progress listeners the view models and services hand to FileUploader.
 */
class UploadProgress {
    interface ProgressListener : RequestListener

    interface Listener : RequestListener
}
