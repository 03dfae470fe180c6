package util

import android.content.Context
import android.content.pm.PackageManager
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Money, phone, time and countdown formatting for screens and bindings, plus mobile-number
 * validation.
 */
object PriceFormatter {

    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /** Two decimals, rounded half up; null formats as 0.00. */
    @JvmStatic
    fun format(price: BigDecimal?): String =
        (price ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** An 11-digit mobile shows as 138****5678; anything else is shown as it is. */
    @JvmStatic
    fun formatPhone(phone: String?): String {
        if (phone == null) return ""
        return if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone
    }

    /** Epoch milliseconds become yyyy-MM-dd HH:mm:ss; other text is shown as it is. */
    @JvmStatic
    fun formatTime(time: String?): String {
        if (time == null) return ""
        val millis = time.trim().toLongOrNull() ?: return time
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(millis))
    }

    @JvmStatic
    fun isValidMobile(mobile: String?): Boolean = mobile != null && MOBILE.matches(mobile)

    @JvmStatic
    fun days(seconds: Long): Long = TimeUnit.SECONDS.toDays(seconds)

    @JvmStatic
    fun hours(seconds: Long): Long = TimeUnit.SECONDS.toHours(seconds) % 24

    @JvmStatic
    fun minutes(seconds: Long): Long = TimeUnit.SECONDS.toMinutes(seconds) % 60

    @JvmStatic
    fun seconds(seconds: Long): Long = TimeUnit.SECONDS.toSeconds(seconds) % 60

    @JvmStatic
    fun isAlipayInstalled(context: Context?): Boolean {
        if (context == null) return false
        return try {
            context.packageManager.getPackageInfo(ALIPAY_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
