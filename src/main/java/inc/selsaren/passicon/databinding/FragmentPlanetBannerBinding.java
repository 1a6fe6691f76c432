/*
 * Wraps an inflated fragment_planet_banner view in typed references to its image and title, so
 * callers reach them through fields instead of repeated lookups. Both inflate paths end in bind,
 * which does the id lookups once, and getRoot hands back the view that was passed to bind.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import unnamed.LayoutResources2;
import unnamed.ResourceIds;

/**
 * View binding of fragment_planet_banner (the banner image and its guide title), written from PlanetBannerFragment.
 */
public final class FragmentPlanetBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView guideTitle;

    /**
     * Only bind calls this, so each instance holds the views found under its own root.
     */
    private FragmentPlanetBannerBinding(@NonNull View rootView, @NonNull ImageView imageView, @NonNull TextView guideTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.guideTitle = guideTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlanetBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanetBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the inflater build the root's layout params
        // from parent. Attaching is then done by hand, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutResources2.fragment_planet_banner, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPlanetBannerBinding bind(@NonNull View rootView) {
        return new FragmentPlanetBannerBinding(rootView, (ImageView) rootView.findViewById(ResourceIds.imageView), (TextView) rootView.findViewById(ResourceIds.guideTitle));
    }
}
