/*
 * Holds the views of a store layout and two variables: a store name string and a StoreInfo. The
 * setters are left to a concrete subclass. The getters return the fields as last assigned, which
 * is null before any assignment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StoreInfoBinding extends ViewDataBinding {

    // variables
    public java.lang.String mStoreName;
    /**
     * Both variable fields are public, so they can be read or assigned without going through the
     * getters or the abstract setters.
     */
    public com.ralvanix.mallcloud.model.bean.StoreInfo mStoreInfo;
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.ImageView logoImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView addressText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView timeText;

    public StoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout storeLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.ImageView logoImage
        , android.widget.TextView infoText1
        , android.widget.TextView infoText2
        , android.widget.TextView infoText3
        , android.widget.TextView infoText4
        , android.widget.TextView nameText
        , com.ralvanix.widget.CenterTitleToolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , android.widget.TextView addressText
        , android.widget.TextView phoneText
        , android.widget.TextView timeText
    ) {
        // Of the fourteen views received, six are kept. The app bar, storeLayout, infoText1 to
        // infoText4, the toolbar and the toolbar layout are not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.timeText = timeText;
    }
    public abstract void setStoreName(java.lang.String StoreName);
    public abstract void setStoreInfo(com.ralvanix.mallcloud.model.bean.StoreInfo StoreInfo);

    public java.lang.String getStoreName() {
        return mStoreName;
    }

    public com.ralvanix.mallcloud.model.bean.StoreInfo getStoreInfo() {
        return mStoreInfo;
    }
}
