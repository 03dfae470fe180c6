/*
 * Holds three TextViews as public final fields set in the constructor, after the base class
 * receives the binding component, root and field count; it declares no data variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;

    public TripleTextBinding(Object bindingComponent, View root, int localFieldCount, TextView tvFirst,
            TextView tvSecond, TextView tvThird) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
