/*
 * Shows a dialog with a progress bar and a percentage label that slides along the bar. Callers
 * pass byte counts to updateProgress, which turns them into a whole percent and posts it to the
 * inner ProgressHandler. handleMessage then measures the bar, moves the label and sets both views.
 * Both constructors run initViews, so progressBar and progressText are found before any update
 * arrives.
 */
package com.ralvanix.mallcloud.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.TextView
import com.ralvanix.mallcloud.R

class UpdateProgressDialog : Dialog {

    private var barWidth = 0
    /**
     * Pixel distance from the bar's start for the current percent, e.g. 40% of a 500 px bar gives
     * 200.
     */
    private var offset = 0f
    /**
     * Serves both as the percent scale and as the message code that handleMessage accepts.
     */
    private val maxProgress = 100
    private val progressHandler = ProgressHandler()

    constructor(mContext: Context) : super(mContext) {
        initViews()
    }

    constructor(mContext: Context, theme: Int) : super(mContext, theme) {
        initViews()
    }

    var progressBar: ProgressBar? = null
    var progressText: TextView? = null


    /**
     * Declares no methods; Builder only checks whether one was set.
     */
    interface ProgressBarListener

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 15 dp at density 1.5 gives 22.5 +
     * 0.5 = 23.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        val scale = context.resources.displayMetrics.density;
        return (dp * scale + 0.5).toInt()
    }


    fun updateProgress(progress: Long, totalSize: Long) {
        // Multiplies in Long before dividing, so large byte counts do not overflow; truncation
        // makes 999 of 1000 give 99, and a zero total gives 0 instead of dividing by zero.
        val percent = if (totalSize != 0.toLong()) (progress * 100 / totalSize).toInt() else 0
        // The handler was created on the thread that built the dialog, so progress posted from
        // other threads touches the views there.
        val msg = progressHandler.obtainMessage(maxProgress)
        msg.arg1 = percent
        progressHandler.sendMessage(msg)
    }


    private fun initViews() {
        this.setContentView(R.layout.dlg_update_progress)
        setCanceledOnTouchOutside(false)
        progressBar = findViewById(R.id.pBar)
        progressText = findViewById(R.id.tvProgress)
        barWidth = progressBar!!.width

    }

    class Builder(private val context: Context) {

        class ProgressLayoutListener(private val dialog: UpdateProgressDialog) :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {

                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            dialog.progressBar!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        } else {
                            dialog.progressBar!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
            }
        }

        private var barListener: ProgressBarListener? = null

        fun setBarListener(pBarListener: ProgressBarListener): Builder {
            barListener = pBarListener
            return this
        }

        fun build(): UpdateProgressDialog {
            val dialog = UpdateProgressDialog(context, R.style.custom_dialog2)

            if (barListener != null) {
                dialog.progressBar?.viewTreeObserver!!.addOnGlobalLayoutListener(
                    ProgressLayoutListener(
                        dialog
                    )
                )
            }
            return dialog
        }
    }

    /******************************** 进度信息 */
    inner class ProgressHandler : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == maxProgress) {
                val percent = msg.arg1
                // The bar has its width only once laid out, after initViews read it.
                barWidth = progressBar!!.width
                offset = percent * 1.0f / 100 * barWidth

                // Moves the label only while it still fits inside the bar: with a 500 px bar and
                // an 80 px label this holds up to offset 420 (84%), after which the label keeps
                // its last position.
                if (progressText!!.width + offset <= barWidth) {
                    // Shifts the label 15 dp left of the progress point.
                    progressText!!.translationX = offset - dpToPx(context, 15)
                }
                progressBar!!.setProgress(percent)
                progressText!!.text = context.resources.getString(R.string.update_progress, percent)
            }
        }
    }
}
