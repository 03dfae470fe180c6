/*
 * Abstract holder for a verify-code screen's views and its LoginVerifyCodeCheckViewModel variable.
 * The constructor keeps the submit button, the coordinator, the code input and the tvPhone and
 * tvTips text views as final fields, and setViewModel is left to a subclass, which decides how the
 * view model reaches these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.mallcloud.vm.LoginVerifyCodeCheckViewModel;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class LoginVerifyCodeCheckBinding
        extends ViewDataBinding {

    public abstract void setViewModel(LoginVerifyCodeCheckViewModel viewModel);

    public LoginVerifyCodeCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , Button btnSubmit
            , CoordinatorLayout coordinator
            , EditText etCode
            , TextView textView5
            , CenterTitleToolbar toolbar
            , CollapsingToolbarLayout toolbarLayout
            , TextView tvPhone
            , TextView tvTips
            , View viewTopBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.coordinator = coordinator;
        this.etCode = etCode;
        this.tvPhone = tvPhone;
        this.tvTips = tvTips;
    }
    public LoginVerifyCodeCheckViewModel viewModel;

    public final Button btnSubmit;

    public final CoordinatorLayout coordinator;

    public final EditText etCode;

    public final TextView tvPhone;

    public final TextView tvTips;
}
