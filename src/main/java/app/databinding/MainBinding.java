package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the main activity binding (aty_main). The activity needs only the root,
 * which holds the navigation host fragment navHostFragment.
 */
public abstract class MainBinding extends ViewDataBinding {

    public MainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
