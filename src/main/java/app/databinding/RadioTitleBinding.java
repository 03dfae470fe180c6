/*
 * Holds the views of a title-bar layout with a coordinator root, a radio group, a
 * CenterTitleToolbar, a RoundTextView and title and subtitle texts. It declares no variables; a
 * concrete subclass passes the inflated views to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioTitleBinding extends ViewDataBinding {

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.RadioGroup radioGroup;
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    public final com.ralvanix.widget.common.round.RoundTextView roundTextView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    public RadioTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.ImageView back
        , android.widget.ImageView close
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton radioButton
        , android.widget.RadioButton radioButton1
        , com.ralvanix.widget.CenterTitleToolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , com.ralvanix.widget.common.round.RoundTextView roundTextView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView tvLineTitle
        , android.widget.TextView titleText1
        , android.widget.TextView subtitleText1
        , android.view.View view9
    ) {
        // Of the sixteen views received, only six become fields. The app bar, the back and close
        // images, radioButton and radioButton1, the toolbar layout, tvLineTitle, titleText1,
        // subtitleText1 and view9 are not kept, so code that needs them has to find them another
        // way.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
        this.roundTextView = roundTextView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
