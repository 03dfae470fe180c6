/*
 * Abstract ViewDataBinding base whose constructor forwards only the binding component, root view
 * and local field count to the superclass, leaving ViewDataBinding's abstract binding methods to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    public BaseViewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnApply
        , com.ralvanix.widget.common.round.RoundConstraintLayout layoutManageTemp
        , android.widget.ImageView widgetDetailIconArrow
        , androidx.recyclerview.widget.RecyclerView widgetDetailServices
        , android.widget.TextView widgetDetailTitle
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
