package com.ralvanix.widget.banner;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner item into the page's ImageView. The banner calls displayImage once for each
 * page, with the item from the list given to {@link Banner#setImages}.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view a page shows; by default a plain ImageView that crops to fill. */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
