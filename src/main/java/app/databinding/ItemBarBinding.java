/*
 * Abstract binding over a bar item that exposes its content LinearLayout as layoutContent and
 * declares no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBarBinding
        extends ViewDataBinding {

    public ItemBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutContent
            , TextView textViewValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
    }
    public final LinearLayout layoutContent;
}
