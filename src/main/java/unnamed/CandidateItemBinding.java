/*
 * View binding for the item_select_candidate row: the constructor finds the image, name and
 * description views by id inside the given root. inflate always inflates the row detached and then
 * adds it to the parent only on request, so getRoot returns the row view and never the parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import inc.selsaren.passicon.R;

/**
 * View binding of item_select_candidate (a candidate row of the certificate selection): image, name, description.
 * Written from SelectCandidateDialogFragment.
 */
public final class CandidateItemBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView name;
    @NonNull public final TextView desc;

    private CandidateItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById returns null when the id is absent from the layout, and the field is then
        // null despite @NonNull.
        this.imageView = rootView.findViewById(R.id.image_view);
        this.name = rootView.findViewById(R.id.name);
        this.desc = rootView.findViewById(R.id.desc);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CandidateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the row itself rather than the parent.
        View root = inflater.inflate(R.layout.item_select_candidate, parent, false);
        // A true attachToParent with a null parent throws NullPointerException.
        if (attachToParent) parent.addView(root);
        return new CandidateItemBinding(root);
    }
}
