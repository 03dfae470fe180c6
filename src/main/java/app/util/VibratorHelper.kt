/*
 * Vibrates once for the given number of milliseconds: a one-shot VibrationEffect at default
 * amplitude on Android O and later, the older call below it, and nothing when there is no vibrator
 * service.
 */
package app.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** One-shot vibration. */
object VibratorHelper {

    @JvmStatic
    fun vibrate(context: Context, millis: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(millis)
        }
    }
}
