/*
 * Gives typed access to the five views of one chart row. inflate loads item_planet_chart and
 * passes the root to bind, which looks each view up by id once and keeps it in a final field. A
 * list adapter can then read fields such as songTitle directly instead of searching the row again,
 * and getRoot hands back the inflated row for the adapter to use as its item view.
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

import unnamed.LayoutResources2;
import unnamed.ResourceIds;

/**
 * View binding of item_planet_chart (views rankNumber, songTitle, singerName, image_view, rankChangedState), written from the fields its callers read.
 */
public final class ItemPlanetChartBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView rankNumber;
    @NonNull
    public final TextView songTitle;
    @NonNull
    public final TextView singerName;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView rankChangedState;

    private ItemPlanetChartBinding(@NonNull View rootView, @NonNull TextView rankNumber, @NonNull TextView songTitle, @NonNull TextView singerName, @NonNull ImageView imageView, @NonNull TextView rankChangedState) {
        this.rootView = rootView;
        this.rankNumber = rankNumber;
        this.songTitle = songTitle;
        this.singerName = singerName;
        this.imageView = imageView;
        this.rankChangedState = rankChangedState;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlanetChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanetChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is always
        // false here and done on the next line only when attachToParent is true.
        View root = inflater.inflate(LayoutResources2.item_planet_chart, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemPlanetChartBinding bind(@NonNull View rootView) {
        // Each lookup is cast to the view type its field expects, so a view under one of these ids
        // with another type makes bind throw ClassCastException.
        return new ItemPlanetChartBinding(rootView, (TextView) rootView.findViewById(ResourceIds.rankNumber), (TextView) rootView.findViewById(ResourceIds.songTitle), (TextView) rootView.findViewById(ResourceIds.singerName), (ImageView) rootView.findViewById(ResourceIds.image_view), (TextView) rootView.findViewById(ResourceIds.rankChangedState));
    }
}
