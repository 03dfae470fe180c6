/*
 * Abstract data binding base for an address-editing layout. It holds an AddressViewModel slot and
 * final references to the coordinator, edit text, default switch, title text and save button, all
 * handed in once through the constructor. Subclasses implement setViewModel, which is where a new
 * model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.mallcloud.vm.AddressViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundTextView;

public abstract class AddressBinding extends ViewDataBinding {
    /**
     * Mutable and null until a subclass's setViewModel assigns it, unlike the view fields below,
     * which are fixed at construction.
     */
    public AddressViewModel viewModel;
    public final CoordinatorLayout coordinator;
    public final EditText editText;
    public final Switch defaultSwitch;
    public final TextView titleText;
    public final RoundTextView saveButton;

    /**
     * ViewDataBinding receives only the component, root and local field count; the five stored
     * views are then read through the public final fields.
     */
    public AddressBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinator, EditText editText, Switch defaultSwitch, CenterTitleToolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView textView6, TextView textView7, TextView titleText, TextView textView9, TextView textView10, RoundTextView saveButton, TextView textView11, TextView textView12, View view13, View view14, View view15, View view16, View view17) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.editText = editText;
        this.defaultSwitch = defaultSwitch;
        this.titleText = titleText;
        this.saveButton = saveButton;
    }

    public abstract void setViewModel(AddressViewModel viewModel);
}
