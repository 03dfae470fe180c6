package mall.browse

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/** The first fragment of type [T] under [activity] (any depth), or null. */
inline fun <reified T : Fragment> findFragment(activity: FragmentActivity): T? =
    findIn(activity.supportFragmentManager.fragments, T::class.java)

@Suppress("UNCHECKED_CAST")
fun <T : Fragment> findIn(list: List<Fragment>, cls: Class<T>): T? {
    for (f in list) {
        if (cls.isInstance(f) && f.isAdded) return f as T
        findIn(f.childFragmentManager.fragments, cls)?.let { return it }
    }
    return null
}

/** Lays the list out and returns the holder at [position]. */
fun RecyclerView.holder(position: Int): RecyclerView.ViewHolder {
    val spec = { px: Int -> android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY) }
    measure(spec(1080), spec(4000)); layout(0, 0, 1080, 4000)
    scrollToPosition(position)
    return findViewHolderForAdapterPosition(position)!!
}

/** Taps the row at [position] (its first view with a click listener). */
fun RecyclerView.tapRow(position: Int) {
    clickable(holder(position).itemView)!!.performClick()
}

/** The first view under [v] (itself included) with a click listener. */
fun clickable(v: android.view.View): android.view.View? {
    if (v.hasOnClickListeners()) return v
    if (v is android.view.ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
    return null
}
