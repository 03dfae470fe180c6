/*
 * Abstract data binding base for a layout with a round button, image, recycler view and several
 * text views; its constructor passes only the binding component, root view and observed-field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.widget.common.round.RoundButton;

public abstract class ButtonListBinding extends ViewDataBinding {
    public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundButton button, ImageView imageView, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView tvPrice, View view8) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
