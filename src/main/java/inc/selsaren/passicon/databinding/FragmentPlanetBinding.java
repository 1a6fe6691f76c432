/*
 * Gives typed access to the pager, tab strip, change button and pull-to-refresh container of the
 * fragment_planet layout. Callers either inflate through one of the two inflate overloads or pass
 * an existing root to bind. Both routes do every id lookup once in bind and keep the results in
 * final fields for the life of the binding.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import unnamed.LayoutResources2;
import unnamed.ResourceIds;

/**
 * View binding of fragment_planet (views viewPager, tab_layout, btnChange, sr_refresh), written from the fields its callers read.
 */
public final class FragmentPlanetBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Held as a plain View, so no widget cast is made and a view of any type under that id is
     * accepted.
     */
    @NonNull
    public final View btnChange;
    @NonNull
    public final SwipeRefreshLayout srRefresh;

    private FragmentPlanetBinding(@NonNull View rootView, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout, @NonNull View btnChange, @NonNull SwipeRefreshLayout srRefresh) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.btnChange = btnChange;
        this.srRefresh = srRefresh;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlanetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Adding the root to it is a
        // separate step, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutResources2.fragment_planet, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPlanetBinding bind(@NonNull View rootView) {
        // Each lookup searches the subtree of rootView, and a cast throws ClassCastException if a
        // view under one of these ids has another type.
        return new FragmentPlanetBinding(rootView, (ViewPager2) rootView.findViewById(ResourceIds.viewPager), (TabLayout) rootView.findViewById(ResourceIds.tab_layout), rootView.findViewById(ResourceIds.btnChange), (SwipeRefreshLayout) rootView.findViewById(ResourceIds.sr_refresh));
    }
}
