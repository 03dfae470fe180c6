/*
 * Defines the views and three variables of a comment row with pictures, and offers static
 * factories that inflate or bind view_comment_with_img through the default binding component.
 * Variables live in protected fields read by public getters, and their setters are abstract. Two
 * more entry points sit on top: setVisible is turned into the inverse hideMark value, and
 * setSubtitle only keeps its argument in a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Base of one comment with pictures (view_comment_with_img), bound to the EvaluateDetail, the image
 * base URL and whether the whole row (markView, the root) is hidden. Included in frg_product_detail,
 * where it is also given a subtitle and shown or hidden.
 */
public abstract class EvaluateItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView picImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView commentLevelText;
    @NonNull
    public final android.widget.TextView consultAddtimeText;
    @NonNull
    public final android.widget.TextView consultContentText;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout markView;
    @Nullable
    protected com.ralvanix.mallcloud.model.bean.EvaluateDetail evaluateDetail;
    @Nullable
    protected Boolean hideMark;
    @Nullable
    protected String baseUrl;

    protected EvaluateItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView picImage
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView commentLevelText
            , android.widget.TextView consultAddtimeText
            , android.widget.TextView consultContentText
            , android.widget.TextView nicknameText
            , androidx.constraintlayout.widget.ConstraintLayout markView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picImage = picImage;
        this.recyclerView = recyclerView;
        this.commentLevelText = commentLevelText;
        this.consultAddtimeText = consultAddtimeText;
        this.consultContentText = consultContentText;
        this.nicknameText = nicknameText;
        this.markView = markView;
    }

    public abstract void setEvaluateDetail(@Nullable com.ralvanix.mallcloud.model.bean.EvaluateDetail evaluateDetail);

    @Nullable
    public com.ralvanix.mallcloud.model.bean.EvaluateDetail getEvaluateDetail() {
        return evaluateDetail;
    }

    public abstract void setHideMark(@Nullable Boolean hideMark);

    @Nullable
    public Boolean getHideMark() {
        return hideMark;
    }

    public abstract void setBaseUrl(@Nullable String baseUrl);

    @Nullable
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Written only by setSubtitle; no getter in this class reads it.
     */
    @Nullable
    protected String subtitle;

    /** Shown means the row is not hidden: the same switch as hideMark. */
    public void setVisible(@Nullable Boolean visible) {
        // Example: setVisible(true) passes false to setHideMark and setVisible(false) passes true;
        // a null visible stays null instead of being unboxed.
        setHideMark(visible == null ? null : !visible);
    }

    public void setSubtitle(@Nullable String subtitle) {
        // No dirty bit is set and no rebind is requested, so storing a subtitle changes no view by
        // itself.
        this.subtitle = subtitle;
    }

    @NonNull
    public static EvaluateItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and builds the concrete binding that the
        // data-binding mapper has for it; attachToRoot decides whether the new root is added to
        // the given parent.
        return ViewDataBinding.<EvaluateItemBaseBinding>inflateInternal(inflater, R.layout.view_comment_with_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvaluateItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not apply the root element's layout_ attributes; the
        // caller places the view later.
        return inflate(inflater, null, false);
    }

    public static EvaluateItemBaseBinding bind(@NonNull View view) {
        // The view must be the root of an inflated view_comment_with_img; the result is cast to
        // this base type.
        return (EvaluateItemBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_comment_with_img);
    }
}
