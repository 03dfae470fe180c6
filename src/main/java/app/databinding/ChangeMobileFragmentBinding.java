package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the change-mobile screen (frg_change_mobile): shows the current mobile and the button
 * that starts the change.
 */
public abstract class ChangeMobileFragmentBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView tvMobile;
    public final android.widget.Button btnChangeMobile;
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;

    // variable mobile
    protected String mobile;

    public ChangeMobileFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView tvMobile
            , android.widget.Button btnChangeMobile
            , com.ralvanix.widget.CenterTitleToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.tvMobile = tvMobile;
        this.btnChangeMobile = btnChangeMobile;
        this.toolbar = toolbar;
    }

    public String getMobile() {
        return mobile;
    }

    public abstract void setMobile(String mobile);
}
