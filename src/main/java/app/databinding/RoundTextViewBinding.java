/*
 * Base class that holds one RoundTextView, set once from the constructor argument.
 * RoundTextBinding passes it in after locating it as the root of the inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RoundTextViewBinding extends ViewDataBinding {

    // views
    public final com.ralvanix.widget.common.round.RoundTextView roundTextView;

    public RoundTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralvanix.widget.common.round.RoundTextView roundTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundTextView = roundTextView;
    }
}
