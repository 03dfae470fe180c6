package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the splash page binding (frg_splash). The page shows only the logo; no view or variable
 * is bound.
 */
public abstract class SplashBindingBase extends ViewDataBinding {

    public SplashBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
