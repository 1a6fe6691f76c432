/*
 * Data binding class for the fragment_point_detail_history layout, whose one bound view is a
 * RecyclerView. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewBindingHistory extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ViewBindingHistory(DataBindingComponent component, View view, RecyclerView recyclerView) {
        // The trailing 0 is the number of observable local fields the binding tracks, so nothing
        // in this binding is observed for changes.
        super((Object) component, view, 0);
        this.recyclerView = recyclerView;
    }

    public static ViewBindingHistory bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBindingHistory inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the root gets no layout params
        // from a container.
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.fragment_point_detail_history, null, false, component);
    }

    @Deprecated
    public static ViewBindingHistory bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up or creates the binding for this layout id on the view. The
        // cast narrows that result to this class.
        return (ViewBindingHistory) ViewDataBinding.bind(component, view, LayoutResources2.fragment_point_detail_history);
    }

    @Deprecated
    @NonNull
    public static ViewBindingHistory inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated root is attached to viewGroup, so viewGroup must be
        // non-null.
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.fragment_point_detail_history, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ViewBindingHistory inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes the default component to the deprecated two-argument form, so this path also
        // inflates with no parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBindingHistory inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Same as the four-argument form, except the component is always the default one from
        // DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
