/*
 * View binding for the adapter_ranking_chart_empty row: bind looks up the empty image by id in a
 * root that is already inflated, and inflate creates that root detached, adds it to the parent
 * only on request, and then calls bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_ranking_chart_empty (the chart's empty-list row): its root and the
 * empty image (iv_empty). Written from ChartFragment.EmptyViewHolder.
 */
public final class ChartEmptyBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivEmpty;

    private ChartEmptyBinding(@NonNull View rootView, @NonNull ImageView ivEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row itself, so bind searches the row and not the
        // parent.
        View root = inflater.inflate(LayoutResources2.adapter_ranking_chart_empty, parent, false);
        // A true attachToParent with a null parent throws NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ChartEmptyBinding bind(@NonNull View rootView) {
        // If the layout has no iv_empty view, ivEmpty is null despite @NonNull.
        return new ChartEmptyBinding(rootView, rootView.findViewById(ResourceIds.iv_empty));
    }
}
