package app.login.binding

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Shows a price as `unit + price`, with the unit and the decimal part drawn at `ratio` of the text
 * size (ratio is a string resource such as "0.6"; a value that is not a number leaves them full
 * size). `bold` draws the whole price in bold.
 */
object MoneyTextBinder {

    @JvmStatic
    fun setMoneyText(view: TextView, unit: String?, price: String?, ratio: String?, bold: Boolean) {
        if (price == null) {
            view.text = null
            return
        }
        val prefix = unit ?: ""
        val text = SpannableString(prefix + price)
        val scale = ratio?.trim()?.toFloatOrNull()
        if (scale != null) {
            if (prefix.isNotEmpty()) {
                text.setSpan(RelativeSizeSpan(scale), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val dot = price.indexOf('.')
            if (dot >= 0) {
                text.setSpan(RelativeSizeSpan(scale), prefix.length + dot, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        if (bold) {
            text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = text
    }
}
