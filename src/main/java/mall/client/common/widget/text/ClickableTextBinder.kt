/*
 * Joins the plain and clickable parts into one spannable, puts a recoloured span that forwards
 * taps over the tail, and lets the TextView route touches to it.
 */
package mall.client.common.widget.text

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Shows `text + clickable`, where the clickable part is drawn in the colour of [color] and a tap on
 * it goes to [listener].
 */
object ClickableTextBinder {

    @JvmStatic
    fun bind(view: TextView, text: String?, clickable: String?, color: Drawable?, listener: View.OnClickListener?) {
        val plain = text ?: ""
        val link = clickable ?: ""
        val spannable = SpannableString(plain + link)
        // Only a ColorDrawable yields a colour; otherwise the link is drawn in the TextView's text
        // colour.
        val linkColor = (color as? ColorDrawable)?.color
        // The span runs from plain.length to the end: "Agree " plus "Terms" spans 6 to 11.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                if (linkColor != null) ds.color = linkColor
                ds.isUnderlineText = false
            }
        }, plain.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
        // LinkMovementMethod dispatches taps to the ClickableSpan, and the transparent highlight
        // hides the flash on tap.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = android.graphics.Color.TRANSPARENT
    }
}
