/*
 * Declares the views and variables of an evaluation row for a concrete binding to fill. The
 * constructor receives the views already cast from the inflated layout and keeps them in final
 * fields. Each variable is a protected field with a public getter and an abstract setter, so how
 * and when a new value reaches the views is up to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of one evaluation of the order-evaluate list (frg_order_evaluate_item): the comment,
 * the star text and picture list (filled by EvaluateHolder) and the evaluated goods.
 */
public abstract class EvaluateDetailBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView ivAvatar;
    public final android.widget.TextView tvNickname;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvTime;
    public final android.widget.ImageView ivGoods;
    public final android.widget.TextView tvGoodsName;
    public final android.widget.TextView starView;
    public final androidx.recyclerview.widget.RecyclerView picList;

    // variable token
    protected String token;
    // variable detail
    protected com.ralvanix.mallcloud.model.bean.EvaluateDetail detail;
    // variable clickPic
    protected android.view.View.OnClickListener clickPic;
    // variable clickGoods
    protected android.view.View.OnClickListener clickGoods;

    /**
     * localFieldCount is handed straight to the superclass and sets how many observable fields the
     * subclass may track.
     */
    public EvaluateDetailBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView ivAvatar
            , android.widget.TextView tvNickname
            , android.widget.TextView tvContent
            , android.widget.TextView tvTime
            , android.widget.ImageView ivGoods
            , android.widget.TextView tvGoodsName
            , android.widget.TextView starView
            , androidx.recyclerview.widget.RecyclerView picList) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.ivGoods = ivGoods;
        this.tvGoodsName = tvGoodsName;
        this.starView = starView;
        this.picList = picList;
    }

    /**
     * The getters only read their fields and trigger no rebind; each returns null until a subclass
     * stores a value.
     */
    public String getToken() {
        return token;
    }

    /**
     * Abstract, so every concrete binding has to define what a new token does to the views.
     */
    public abstract void setToken(String token);

    public com.ralvanix.mallcloud.model.bean.EvaluateDetail getDetail() {
        return detail;
    }

    public abstract void setDetail(com.ralvanix.mallcloud.model.bean.EvaluateDetail detail);

    public android.view.View.OnClickListener getClickPic() {
        return clickPic;
    }

    public abstract void setClickPic(android.view.View.OnClickListener clickPic);

    public android.view.View.OnClickListener getClickGoods() {
        return clickGoods;
    }

    public abstract void setClickGoods(android.view.View.OnClickListener clickGoods);
}
