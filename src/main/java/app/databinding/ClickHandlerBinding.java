/*
 * Abstract binding that carries an enabled flag and a click listener as public fields, with both
 * setters left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickHandlerBinding
        extends ViewDataBinding {

    public ClickHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public Boolean enabled;
    public View.OnClickListener clickHandler;

    public abstract void setEnabled(Boolean enabled);

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
