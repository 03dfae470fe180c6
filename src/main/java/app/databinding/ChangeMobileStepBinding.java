/*
 * Holds the views of a layout with a coordinator root and a ClearEditText, plus a
 * ChangeMobileStepViewModel variable. A concrete subclass passes the inflated views to the
 * constructor and must implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChangeMobileStepBinding extends ViewDataBinding {

    // variables
    public com.ralvanix.mallcloud.vm.ChangeMobileStepViewModel mViewModel;
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.ralvanix.widget.common.ClearEditText editText;

    public ChangeMobileStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.ralvanix.widget.common.ClearEditText editText
        , android.widget.TextView submitText
        , com.ralvanix.widget.CenterTitleToolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , android.view.View view
    ) {
        // Only coordinatorLayout and editText become fields; the app bar, submit text, toolbar,
        // toolbar layout and plain view are accepted but not stored, so callers cannot reach them
        // through this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.editText = editText;
    }
    public abstract void setViewModel(com.ralvanix.mallcloud.vm.ChangeMobileStepViewModel ViewModel);
}
