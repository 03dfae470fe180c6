/*
 * Declares the views and variables for one store item block. It keeps the store image, goods list,
 * submit button, note field, amount text and the pay, address and shipping layouts as fields; the
 * extra text and line views are accepted but not kept. The remark and store info live in public
 * fields with abstract setters and no getters, so a subclass must store them and request a
 * refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.mallcloud.model.bean.SureOrderStoreInfo;
import com.ralvanix.widget.common.round.RoundLinearLayout;
import com.ralvanix.widget.common.round.RoundTextView;

public abstract class SureOrderStoreItemBinding extends ViewDataBinding {
    public String mRemark;
    public SureOrderStoreInfo mStoreInfo;
    public final ImageView ivStore;
    public final RecyclerView goodsList;
    public final RoundTextView btnSubmit;
    public final EditText etNote;
    public final TextView tvAmount;
    public final RoundLinearLayout layoutPay;
    public final LinearLayout layoutAddress;
    public final LinearLayout layoutShipping;

    public SureOrderStoreItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivStore,
            RecyclerView goodsList, RoundTextView btnSubmit, EditText etNote, TextView textView, TextView tvAmount,
            View lineView, RoundLinearLayout layoutPay, LinearLayout layoutAddress, LinearLayout layoutShipping) {
        super(bindingComponent, root, localFieldCount);
        this.ivStore = ivStore;
        this.goodsList = goodsList;
        this.btnSubmit = btnSubmit;
        this.etNote = etNote;
        this.tvAmount = tvAmount;
        this.layoutPay = layoutPay;
        this.layoutAddress = layoutAddress;
        this.layoutShipping = layoutShipping;
    }

    public abstract void setRemark(String remark);

    public abstract void setStoreInfo(SureOrderStoreInfo storeInfo);
}
