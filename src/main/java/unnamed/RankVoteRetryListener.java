package unnamed;

import android.content.DialogInterface;

import java.util.List;

import inc.selsaren.passicon.models.SelsarenRankingVoteInfo;
import inc.selsaren.passicon.ui.main.fragment.StarRankingFragment;

/** Retry of a failed star ranking vote: sends the same vote and groups again. Written from RankVoteResultObserver. */
public final class RankVoteRetryListener implements DialogInterface.OnClickListener {
    public final StarRankingFragment fragment;
    public final SelsarenRankingVoteInfo vote;
    public final List groups;

    public RankVoteRetryListener(StarRankingFragment fragment, SelsarenRankingVoteInfo vote, List groups) {
        this.fragment = fragment;
        this.vote = vote;
        this.groups = groups;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.sendVote(vote, groups);
    }
}
