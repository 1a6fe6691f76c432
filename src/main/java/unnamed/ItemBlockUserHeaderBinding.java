/*
 * Data-binding class for the item_block_user_header layout, exposing its two text views, divider
 * and constraint container as final fields. Each static factory either inflates that layout or
 * binds an existing view. The overloads without a component pass the default DataBindingComponent
 * to the deprecated component-taking variants, which do the work through ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBlockUserHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView blockUserCount;
    @NonNull
    public final View commentDivider;
    @NonNull
    public final ConstraintLayout imageLayer;
    @NonNull
    public final TextView txBlockUser;

    public ItemBlockUserHeaderBinding(DataBindingComponent dataBindingComponent, View view, TextView blockUserCountView, View commentDividerView, ConstraintLayout imageLayerView, TextView txBlockUserView) {
        // The last argument is the count of observable local fields; zero means this binding
        // watches none.
        super((Object) dataBindingComponent, view, 0);
        blockUserCount = blockUserCountView;
        commentDivider = commentDividerView;
        imageLayer = imageLayerView;
        txBlockUser = txBlockUserView;
    }

    public static ItemBlockUserHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBlockUserHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no parent layout
        // params.
        return (ItemBlockUserHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.item_block_user_header, null, false, component);
    }

    @NonNull
    public static ItemBlockUserHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBlockUserHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view under this layout id; the cast fails if a
        // binding of another class comes back.
        return (ItemBlockUserHeaderBinding) ViewDataBinding.bind(component, view, LayoutResources2.item_block_user_header);
    }

    @NonNull
    public static ItemBlockUserHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBlockUserHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the inflated root is added to viewGroup; otherwise viewGroup
        // only supplies layout params.
        return (ItemBlockUserHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.item_block_user_header, viewGroup, attachToParent, component);
    }
}
