/*
 * Abstract binding type for view_comment that holds its three variables. Each setter is left to
 * the generated implementation, which stores the value, marks its dirty bit and schedules a
 * rebind. The getters here only return the last stored value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Type of the plain comment block that frg_product_detail includes (view_comment): bound to one
 * EvaluateDetail, a subtitle and whether it shows.
 */
public abstract class ViewCommentBinding extends ViewDataBinding {
    /**
     * All three variables start as null until a setter runs; the implementation shows a null
     * detail as blank texts and treats a null visible as hidden.
     */
    @Nullable
    protected com.ralvanix.mallcloud.model.bean.EvaluateDetail evaluateDetail;
    @Nullable
    protected Boolean visible;
    @Nullable
    protected String subtitle;

    protected ViewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEvaluateDetail(@Nullable com.ralvanix.mallcloud.model.bean.EvaluateDetail evaluateDetail);

    @Nullable
    public com.ralvanix.mallcloud.model.bean.EvaluateDetail getEvaluateDetail() {
        return evaluateDetail;
    }

    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return visible;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }
}
