/*
 * Abstract binding base for a clickable image layout, exposing the image view as a final field
 * beside a click listener slot that starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickImageBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public final ImageView imageView;

    public ClickImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView imageWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
