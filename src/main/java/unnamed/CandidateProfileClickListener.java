/*
 * Handles a click on a candidate row's image. It looks up the candidate at the holder's current
 * adapter position. If that candidate has both a vote and a candidate sequence, it passes it to
 * the adapter's listener.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import inc.selsaren.passicon.models.api.model.VoteCandidateVO;
import java.util.List;

/**
 * Case 1 of the merged ClickRouter: a candidate's image reports a profile click to the adapter's listener.
 */
public final class CandidateProfileClickListener implements View.OnClickListener {
    public final VoteCandidateAdapter.VoteCandidateViewHolder target;

    public CandidateProfileClickListener(VoteCandidateAdapter.VoteCandidateViewHolder target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = target;
        VoteCandidateAdapter adapter = (VoteCandidateAdapter) holder.getBindingAdapter();
        List list = adapter.getCandidates();
        if (list != null) {
            // getOrNull gives null for NO_POSITION (-1) or a position past the end of the list, so
            // a click on a row that is no longer bound does nothing.
            VoteCandidateVO candidate = (VoteCandidateVO) CollectionsKt.getOrNull(list, holder.getBindingAdapterPosition());
            if (candidate != null && candidate.voteSeq != null && candidate.candidateSeq != null) {
                adapter.getListener().onProfileImageClick(candidate);
            }
        }
        return;
    }
}
