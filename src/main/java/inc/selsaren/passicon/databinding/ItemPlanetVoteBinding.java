/*
 * Holds typed references to the views of the item_planet_vote row, so callers can set them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds each child by its ResourceIds id, casts it and stores it in a final field for the life of
 * the instance.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import unnamed.LayoutResources2;
import unnamed.ResourceIds;

/**
 * View binding of item_planet_vote (views state, title, date, image, imageDeco), written from the fields its callers read.
 */
public final class ItemPlanetVoteBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View imageDeco;

    /**
     * Private, so instances come only from bind, which supplies the views it looked up.
     */
    private ItemPlanetVoteBinding(@NonNull CardView rootView, @NonNull TextView state, @NonNull TextView title, @NonNull TextView date, @NonNull ImageView image, @NonNull View imageDeco) {
        this.rootView = rootView;
        this.state = state;
        this.title = title;
        this.date = date;
        this.image = image;
        this.imageDeco = imageDeco;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlanetVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanetVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout params from
        // parent. The later addView, run only when asked, keeps those params.
        View root = inflater.inflate(LayoutResources2.item_planet_vote, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemPlanetVoteBinding bind(@NonNull View rootView) {
        // Each cast assumes the layout's view types. A root that is not a CardView, or a child of
        // another type, throws ClassCastException here.
        return new ItemPlanetVoteBinding((CardView) rootView, (TextView) rootView.findViewById(ResourceIds.state), (TextView) rootView.findViewById(ResourceIds.title), (TextView) rootView.findViewById(ResourceIds.date), (ImageView) rootView.findViewById(ResourceIds.image), rootView.findViewById(ResourceIds.imageDeco));
    }
}
