// Stand-in for androidx databinding-runtime (not served here), written from this app's callers:
// only the members this app calls, with the androidx names and signatures.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
