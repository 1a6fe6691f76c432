/*
 * Binds the fragment_planet_page layout, whose root is a LinearLayout holding a tab strip, an
 * image, a nested scroll view and a frame container. bind casts the root itself and looks up the
 * four children by id. getRoot narrows its return type to LinearLayout, so callers can use the
 * root without a cast. The two inflate overloads differ only in whether a parent is supplied.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.tabs.TabLayout;

import unnamed.LayoutResources2;
import unnamed.ResourceIds;

/**
 * View binding of fragment_planet_page (views tab_layout, image_view, scrollView, container), written from the fields its callers read.
 */
public final class FragmentPlanetPageBinding implements ViewBinding {
    /**
     * Typed as LinearLayout rather than View, so bind requires the layout's top view to be a
     * LinearLayout or the cast fails.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FrameLayout container;

    private FragmentPlanetPageBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ImageView imageView, @NonNull NestedScrollView scrollView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlanetPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanetPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root while still letting parent size
        // its layout params. The explicit addView follows only when the caller asks for it.
        View root = inflater.inflate(LayoutResources2.fragment_planet_page, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPlanetPageBinding bind(@NonNull View rootView) {
        return new FragmentPlanetPageBinding((LinearLayout) rootView, (TabLayout) rootView.findViewById(ResourceIds.tab_layout), (ImageView) rootView.findViewById(ResourceIds.image_view), (NestedScrollView) rootView.findViewById(ResourceIds.scrollView), (FrameLayout) rootView.findViewById(ResourceIds.container));
    }
}
