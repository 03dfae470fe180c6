/*
 * Base for an order card binding. Its constructor takes the card's buttons, images, list, texts
 * and divider views but passes only the binding component, root and field count on, and keeps none
 * of those views as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.widget.common.round.RoundButton;

public abstract class OrderCardBinding extends ViewDataBinding {
    public OrderCardBinding(Object bindingComponent, View root, int localFieldCount, RoundButton btnBuyAgain,
            RoundButton btnComment, RoundButton btnSureBuy, RoundButton btnToPay, ImageView ivDelete,
            ImageView ivIsTK, ImageView ivLogo, ImageView ivRight, LinearLayout linearLayout,
            RecyclerView recyclerView, TextView tvMoney, TextView tvName, LinearLayout tvOrder,
            TextView tvOrderStatus, TextView tvPayInfo, View view1, View view2) {
        super(bindingComponent, root, localFieldCount);
    }
}
