/*
 * Looks up the candidate row's eight views by id once, at bind time, and keeps them with the root.
 * inflate always inflates without attaching, so the parent's layout params still apply, then adds
 * the view itself when asked and binds it. bind only wraps an existing row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import inc.selsaren.passicon.R;

/**
 * View binding of item_vote_candidate (a candidate row of the vote detail list): profile image, vote button, name,
 * description, mystar label and the progress bar with its value label. Written from VoteCandidateAdapter.
 */
public final class VoteCandidateBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView image;
    @NonNull public final TextView vote;
    @NonNull public final TextView candidateName;
    @NonNull public final TextView description;
    @NonNull public final View myStarLabel;
    @NonNull public final View progressLayout;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView progressValueLabel;

    /**
     * findViewById returns null for an id the view lacks and nothing checks it, so the root must
     * come from item_vote_candidate.
     */
    private VoteCandidateBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.image = rootView.findViewById(R.id.image);
        this.vote = rootView.findViewById(R.id.vote);
        this.candidateName = rootView.findViewById(R.id.candidateName);
        this.description = rootView.findViewById(R.id.description);
        this.myStarLabel = rootView.findViewById(R.id.myStarLabel);
        this.progressLayout = rootView.findViewById(R.id.progressLayout);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.progressValueLabel = rootView.findViewById(R.id.progressValueLabel);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoteCandidateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, since addView is called on it
        // otherwise.
        View root = inflater.inflate(R.layout.item_vote_candidate, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static VoteCandidateBinding bind(@NonNull View rootView) {
        // Each call builds a new binding and repeats the eight lookups, so callers keep the result
        // instead of binding the same row again.
        return new VoteCandidateBinding(rootView);
    }
}
