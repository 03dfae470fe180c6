package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of an image cell bound from a full image url, the text variable (apt_image_default).
 */
public abstract class UrlBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView imageView;

    // variable text
    protected String text;

    public UrlBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public String getText() {
        return text;
    }

    public abstract void setText(String text);
}
