/*
 * Gives the profile screen typed access to its views and one abstract setter for a MeViewModel.
 * The constructor takes every view of the layout in a fixed order. It keeps in fields only the
 * button, the avatar, the name and phone, the five counter values, the message view, the menu
 * group and the five rows.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MeFragmentBinding extends ViewDataBinding {

    public final android.widget.Button button;
    public final android.widget.ImageView avatarView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView phoneView;
    /**
     * The balance, coupon, points, collect and footprint values each have a separate unit label
     * passed to the constructor; those labels get no field.
     */
    public final android.widget.TextView balanceView;
    public final android.widget.TextView couponView;
    public final android.widget.TextView pointsView;
    public final android.widget.TextView collectView;
    public final android.widget.TextView footprintView;
    public final android.widget.TextView messageView;
    public final android.widget.LinearLayout menuGroup;
    /**
     * The five rows are kept as RelativeLayouts; their icons and text labels are constructor
     * arguments only, so code that needs a row's icon has to reach it through the row view.
     */
    public final android.widget.RelativeLayout rowAddress;
    public final android.widget.RelativeLayout rowSecurity;
    public final android.widget.RelativeLayout rowService;
    public final android.widget.RelativeLayout rowAbout;
    public final android.widget.RelativeLayout rowCoupon;

    /**
     * Arguments are positional: swapping two TextView arguments still compiles but binds the wrong
     * view, so callers must keep this exact order.
     */
    public MeFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView balanceUnitView
            , android.widget.TextView couponUnitView
            , android.widget.TextView pointsUnitView
            , android.widget.TextView collectUnitView
            , android.widget.TextView footprintUnitView
            , android.widget.Button button
            , android.widget.ImageView iconAddress
            , android.widget.ImageView avatarView
            , android.widget.ImageView iconSecurity
            , android.widget.ImageView iconService
            , android.widget.ImageView iconAbout
            , android.widget.ImageView iconCoupon
            , android.widget.ImageView iconArrow
            , android.widget.TextView nameView
            , android.widget.TextView phoneView
            , android.widget.TextView balanceView
            , android.widget.TextView couponView
            , android.widget.TextView pointsView
            , android.widget.TextView collectView
            , android.widget.TextView footprintView
            , android.widget.TextView rowUserTitle
            , android.widget.TextView textAddress
            , android.widget.TextView textService
            , android.widget.TextView textSecurity
            , android.widget.TextView textAbout
            , android.widget.TextView messageView
            , android.widget.LinearLayout menuGroup
            , android.widget.RelativeLayout rowAddress
            , android.widget.RelativeLayout rowSecurity
            , android.widget.RelativeLayout rowService
            , android.widget.RelativeLayout rowAbout
            , android.widget.RelativeLayout rowCoupon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.balanceView = balanceView;
        this.couponView = couponView;
        this.pointsView = pointsView;
        this.collectView = collectView;
        this.footprintView = footprintView;
        this.messageView = messageView;
        this.menuGroup = menuGroup;
        this.rowAddress = rowAddress;
        this.rowSecurity = rowSecurity;
        this.rowService = rowService;
        this.rowAbout = rowAbout;
        this.rowCoupon = rowCoupon;
    }
    public abstract void setViewModel(com.ralvanix.mallcloud.vm.MeViewModel viewModel);

    /**
     * Holds the MeViewModel for the layout; like any unset reference field, it starts as null.
     */
    public com.ralvanix.mallcloud.vm.MeViewModel viewModel;
}
