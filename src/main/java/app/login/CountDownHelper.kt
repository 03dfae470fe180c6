/*
 * Runs one Android CountDownTimer at a time, reporting whole seconds left on each tick via
 * onTimer, then onOver(true) on finish or onOver(false) on cancel.
 */
package app.login

import android.os.CountDownTimer

class CountDownHelper(
    var onTimer:(Long)->Unit,
    var onOver:(Boolean)->Unit
){
     private var timer:CountDownTimer?=null

    fun cancel() {
        timer?.cancel()
        onOver(false)
        timer = null
    }

     fun start(sec: Long) {
        // Cancelling first means onOver(false) fires before every new countdown.
        cancel()
        timer = object : CountDownTimer(sec * 1000L, 1000L) {
            override fun onFinish() {
                onOver(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                onTimer(millisUntilFinished / 1000)
            }

        }
        timer?.start()
    }
}
