/*
 * Abstract base for a binding that exposes one TextView, passing the component, root and local
 * field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {



    public final android.widget.TextView textView;


    public TextViewBinding(Object dataBindingComponent, View root, int localFieldCount, android.widget.TextView textView) {
        super(dataBindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
