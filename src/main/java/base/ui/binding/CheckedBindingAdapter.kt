package base.ui.binding

import android.view.View

/** Shows a view for the checked state and hides it otherwise (used for on/off icon pairs). */
object CheckedBindingAdapter {

    @JvmStatic
    fun setChecked(view: View, checked: Boolean) {
        view.visibility = if (checked) View.VISIBLE else View.GONE
    }
}
