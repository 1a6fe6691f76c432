/*
 * Holds the list and the text view of fragment_planet_page_sub, found once in bind from whatever
 * root it is given. inflate either creates that root itself or a caller reuses one it already has
 * through bind.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutResources2;
import unnamed.ResourceIds;

/**
 * View binding of fragment_planet_page_sub (views recycler_view, emptyView), written from the fields its callers read.
 */
public final class FragmentPlanetPageSubBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;

    private FragmentPlanetPageSubBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlanetPageSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanetPageSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent, as in the one-argument overload, the root gets no parent-derived
        // layout params. With a parent, attachToParent true adds the root to it after inflation.
        View root = inflater.inflate(LayoutResources2.fragment_planet_page_sub, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPlanetPageSubBinding bind(@NonNull View rootView) {
        // The root is kept as a plain View, so unlike the list and the text no cast is applied to
        // it.
        return new FragmentPlanetPageSubBinding(rootView, (RecyclerView) rootView.findViewById(ResourceIds.recycler_view), (TextView) rootView.findViewById(ResourceIds.emptyView));
    }
}
