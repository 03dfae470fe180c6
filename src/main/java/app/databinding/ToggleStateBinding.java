/*
 * Holds a click listener and a nullable Boolean checked state as public fields, for a toggle
 * layout with no view fields or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleStateBinding extends ViewDataBinding {

    public ToggleStateBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public android.view.View.OnClickListener clickHandler;
    public java.lang.Boolean checked;
}
