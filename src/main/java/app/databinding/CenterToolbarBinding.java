/*
 * Abstract data-binding base for a layout with a centered-title toolbar; only the binding state
 * reaches ViewDataBinding, and the toolbar argument is not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.widget.CenterTitleToolbar;

public abstract class CenterToolbarBinding extends ViewDataBinding {

    public CenterToolbarBinding(Object bindingComponent, View root, int localFieldCount, CenterTitleToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
    }
}
