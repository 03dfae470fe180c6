/*
 * Gives typed access to views of the frg_person_info layout, among them the log-out button, the
 * avatar and row images, and three RelativeLayout rows. It carries no bindable variables, so it
 * has no setters or getters beyond its final view fields. Instances come from inflate, which
 * builds the layout through the data-binding library, or from bind, which wraps an existing view.
 * Callers then work with the fields directly.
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
 * Base of the personal-info page (frg_person_info): avatar, nickname and gender rows and the log-out button.
 */
public abstract class PersonalInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.Button btnLogout;
    /**
     * This field named root is set from its own constructor parameter, not from _root. It
     * therefore need not be the view that ViewDataBinding's getRoot returns.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivHeaderRight;
    @NonNull
    public final android.widget.ImageView ivNicknameRight;
    @NonNull
    public final android.widget.ImageView ivSexRight;
    @NonNull
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvGender;
    @NonNull
    public final android.widget.RelativeLayout llAvatar;
    @NonNull
    public final android.widget.RelativeLayout llNickname;
    @NonNull
    public final android.widget.RelativeLayout llGender;

    /**
     * Two parameters have similar names: _root goes to super, while root fills the field of the
     * same name.
     */
    protected PersonalInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , android.widget.Button btnLogout
            , androidx.coordinatorlayout.widget.CoordinatorLayout root
            , android.widget.ImageView ivAvatar
            , android.widget.ImageView ivHeaderRight
            , android.widget.ImageView ivNicknameRight
            , android.widget.ImageView ivSexRight
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , android.widget.TextView tvNickname
            , android.widget.TextView tvGender
            , android.widget.RelativeLayout llAvatar
            , android.widget.RelativeLayout llNickname
            , android.widget.RelativeLayout llGender) {
        // Java requires the super call first, so library state is set up before any field copy.
        // The fourteen copies after it do no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnLogout = btnLogout;
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.ivHeaderRight = ivHeaderRight;
        this.ivNicknameRight = ivNicknameRight;
        this.ivSexRight = ivSexRight;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvNickname = tvNickname;
        this.tvGender = tvGender;
        this.llAvatar = llAvatar;
        this.llNickname = llNickname;
        this.llGender = llGender;
    }

    /**
     * Here the parameter named root is the optional parent ViewGroup, unrelated to the root field.
     * When attachToRoot is true the inflated layout is added to it.
     */
    @NonNull
    public static PersonalInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PersonalInfoBindingBase>inflateInternal(inflater, R.layout.frg_person_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root view detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Wraps an already inflated frg_person_info view. The cast assumes that layout.
     */
    public static PersonalInfoBindingBase bind(@NonNull View view) {
        return (PersonalInfoBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_person_info);
    }
}
