/*
 * Declares every view of the SMS-code sign-in page and two variables, a click listener and a view
 * model, and offers static factories for frg_login_by_verify_code. Each variable sits in a
 * protected field read by a getter, with an abstract setter. The accessor names differ from the
 * field names: setListener and getListener pair with loginListener, and setLoginByCodeViewModel
 * and getLoginByCodeViewModel pair with viewModel. inflate and bind go through the default binding
 * component, so the concrete subclass comes from the data-binding mapper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Base of the sign-in-by-SMS-code page (frg_login_by_verify_code): phone box, login button, the
 * agreement text and the WeChat/QQ sign-in icons; bound to the view model and the agreement click.
 */
public abstract class FragmentLoginByVerifyCodeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final com.ralvanix.widget.common.ClearEditText phoneEditText;
    @NonNull
    public final android.widget.ImageView ivQqLogin;
    @NonNull
    public final android.widget.ImageView ivWxLogin;
    @NonNull
    public final android.widget.TextView loginFromThree;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView tvPhone86;
    @NonNull
    public final android.widget.TextView agreementView;
    @NonNull
    public final android.view.View view1;
    @Nullable
    protected android.view.View.OnClickListener loginListener;
    @Nullable
    protected com.ralvanix.mallcloud.vm.LoginByVerifyCodeViewModel viewModel;

    protected FragmentLoginByVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , android.widget.Button loginButton
            , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
            , com.ralvanix.widget.common.ClearEditText phoneEditText
            , android.widget.ImageView ivQqLogin
            , android.widget.ImageView ivWxLogin
            , android.widget.TextView loginFromThree
            , android.widget.TextView textView
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , android.widget.TextView tvPhone86
            , android.widget.TextView agreementView
            , android.view.View view1) {
        // Thirteen views come in already cast; the concrete constructor has to match the order of
        // this parameter list, not the order of the views in the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.loginButton = loginButton;
        this.rootLayout = rootLayout;
        this.phoneEditText = phoneEditText;
        this.ivQqLogin = ivQqLogin;
        this.ivWxLogin = ivWxLogin;
        this.loginFromThree = loginFromThree;
        this.textView = textView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvPhone86 = tvPhone86;
        this.agreementView = agreementView;
        this.view1 = view1;
    }

    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        // Reads loginListener; nothing in this class writes that field, so it stays null unless a
        // subclass stores a value in it.
        return loginListener;
    }

    public abstract void setLoginByCodeViewModel(@Nullable com.ralvanix.mallcloud.vm.LoginByVerifyCodeViewModel loginByCodeViewModel);

    @Nullable
    public com.ralvanix.mallcloud.vm.LoginByVerifyCodeViewModel getLoginByCodeViewModel() {
        // Returns the viewModel field under the longer accessor name that setLoginByCodeViewModel
        // also uses.
        return viewModel;
    }

    @NonNull
    public static FragmentLoginByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates frg_login_by_verify_code under root and returns the binding the
        // mapper builds for it; with attachToRoot false the new root is not added to the parent.
        return ViewDataBinding.<FragmentLoginByVerifyCodeBinding>inflateInternal(inflater, R.layout.frg_login_by_verify_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the returned root has no parent, and its layout_
        // attributes are not applied until it is placed.
        return inflate(inflater, null, false);
    }

    public static FragmentLoginByVerifyCodeBinding bind(@NonNull View view) {
        // Binds an already inflated page root; the cast narrows the mapper's result to this base
        // type.
        return (FragmentLoginByVerifyCodeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_login_by_verify_code);
    }
}
