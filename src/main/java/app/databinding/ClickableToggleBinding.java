/*
 * Declares the variables of a toggle layout that has no view fields: one abstract setter for a
 * click listener and one for a nullable Boolean checked state, with public fields clickHandler and
 * checked to hold them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableToggleBinding extends ViewDataBinding {

    public ClickableToggleBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener clickHandler;
    public abstract void setChecked(java.lang.Boolean checked);

    public java.lang.Boolean checked;
}
