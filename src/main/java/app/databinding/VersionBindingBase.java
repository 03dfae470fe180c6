/*
 * Keeps the update TextView of the version layout as a final field; the version TextView is passed
 * to the constructor but not stored here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VersionBindingBase extends ViewDataBinding {

    public final android.widget.TextView updateView;

    public VersionBindingBase(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView updateView
            , android.widget.TextView versionView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.updateView = updateView;
    }
}
