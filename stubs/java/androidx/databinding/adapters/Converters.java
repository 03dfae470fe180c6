// Stand-in for androidx databinding-runtime (not served here), written from this app's callers:
// only the members this app calls, with the androidx names and signatures.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
