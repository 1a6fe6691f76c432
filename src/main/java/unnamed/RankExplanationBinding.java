/*
 * Binding holder for the dlgfragment_rank_explanation layout that exposes its three image views
 * and its root ConstraintLayout. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id. The shorter overloads supply DataBindingUtil's
 * default component and then delegate to the deprecated forms.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RankExplanationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDetail;
    @NonNull
    public final ImageView ivHallOfFame;
    @NonNull
    public final ConstraintLayout rootLayer;

    public RankExplanationBinding(DataBindingComponent dataBindingComponent, View view, ImageView ivClose, ImageView ivDetail, ImageView ivHallOfFame, ConstraintLayout rootLayer) {
        // The trailing 0 is the count of observable local fields, so this binding tracks no
        // variables.
        super((Object) dataBindingComponent, view, 0);
        this.ivClose = ivClose;
        this.ivDetail = ivDetail;
        this.ivHallOfFame = ivHallOfFame;
        this.rootLayer = rootLayer;
    }

    public static RankExplanationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankExplanationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root takes no layout params from a container.
        return (RankExplanationBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.dlgfragment_rank_explanation, null, false, component);
    }

    @Deprecated
    public static RankExplanationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the given view's root was inflated from this layout.
        return (RankExplanationBinding) ViewDataBinding.bind(component, view, LayoutResources2.dlgfragment_rank_explanation);
    }

    @Deprecated
    @NonNull
    public static RankExplanationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the inflated view is added to viewGroup.
        return (RankExplanationBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.dlgfragment_rank_explanation, viewGroup, attachToParent, component);
    }

    @NonNull
    public static RankExplanationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This delegates to the deprecated two-argument inflate, so that method does the work.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankExplanationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Default-component form; viewGroup still supplies layout params even when attachToParent is false.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
