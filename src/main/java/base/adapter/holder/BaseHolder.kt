/*
 * Base holder for data-bound rows: the binding is looked up on the first call to binding() and
 * cached (null when the view has no binding), and subclasses override bind, which does nothing by
 * default.
 */
package base.adapter.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView holder whose item view carries a data binding.
 */
abstract class BaseHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val itemBinding: ViewDataBinding? by lazy {
        DataBindingUtil.bind<ViewDataBinding>(itemView)
    }

    open fun bind(item: T, position: Int) {
    }

    fun binding(): ViewDataBinding? = itemBinding
}
