/*
 * Gives typed access to the top entry of the chart, a larger cover, title and singer plus a
 * KonfettiView for a confetti effect. inflate loads item_planet_chart_header and passes the root
 * to bind, which finds the four views once and stores them in final fields for the adapter. It
 * shares the ids image_view, songTitle and singerName with the plain row binding, so both layouts
 * use the same ids for those views.
 */
package inc.rowem.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;
import inc.rowem.passicon.confetti.KonfettiView;

import unnamed.LayoutResources2;
import unnamed.ResourceIds;

/**
 * View binding of item_planet_chart_header (views image_view, songTitle, singerName, confettiView), written from the fields its callers read.
 */
public final class ItemPlanetChartHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView songTitle;
    @NonNull
    public final TextView singerName;
    /**
     * Cast from the view with id confettiView; the layout must declare that view as a KonfettiView
     * or bind fails.
     */
    @NonNull
    public final KonfettiView confettiView;

    private ItemPlanetChartHeaderBinding(@NonNull View rootView, @NonNull ImageView imageView, @NonNull TextView songTitle, @NonNull TextView singerName, @NonNull KonfettiView confettiView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.songTitle = songTitle;
        this.singerName = singerName;
        this.confettiView = confettiView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlanetChartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanetChartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching; the next line adds it to the parent only when
        // attachToParent is true.
        View root = inflater.inflate(LayoutResources2.item_planet_chart_header, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemPlanetChartHeaderBinding bind(@NonNull View rootView) {
        // Builds the binding in one pass over the ids; the field order here matches the private
        // constructor's parameters.
        return new ItemPlanetChartHeaderBinding(rootView, (ImageView) rootView.findViewById(ResourceIds.image_view), (TextView) rootView.findViewById(ResourceIds.songTitle), (TextView) rootView.findViewById(ResourceIds.singerName), (KonfettiView) rootView.findViewById(ResourceIds.confettiView));
    }
}
