/*
 * Holds the six views of a song rank row that the concrete binding passes in, so callers reach
 * them as fields instead of looking them up.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the SongRankBinding binding: the views it passes up (in the generated alphabetical order) and its variables. */
public abstract class SongRankBindingBase extends ViewDataBinding {
    /**
     * A Guideline draws nothing; it only anchors the constraints of the other views.
     */
    @NonNull
    public final Guideline guideRank;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView rankChangedState;

    @NonNull
    public final TextView rankNumber;

    @NonNull
    public final TextView singerName;

    @NonNull
    public final TextView songTitle;

    protected SongRankBindingBase(DataBindingComponent bindingComponent, View root, Guideline guideRank, ImageView imageView, TextView rankChangedState, TextView rankNumber, TextView singerName, TextView songTitle) {
        // The 0 is the number of locally observed fields; none are observed here, so the base
        // registers no field listeners.
        super(bindingComponent, root, 0);
        this.guideRank = guideRank;
        this.imageView = imageView;
        this.rankChangedState = rankChangedState;
        this.rankNumber = rankNumber;
        this.singerName = singerName;
        this.songTitle = songTitle;
    }
}
