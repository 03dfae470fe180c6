package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the white-title activity binding (aty_white_title): a toolbar above the
 * navigation host fragment.
 */
public abstract class WhiteTitleBinding extends ViewDataBinding {

    // views
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;

    public WhiteTitleBinding(Object bindingComponent, View root, int localFieldCount
            , com.ralvanix.widget.CenterTitleToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
