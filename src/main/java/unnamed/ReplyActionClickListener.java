/*
 * Builds the arguments for ReportBbrankCommentFragment from the fragment's board sequence and the
 * clicked comment, then starts NaviDetailActivity hosting that fragment. The listener holds only
 * the two references it is given.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import inc.selsaren.passicon.models.api.model.ReplyItemVO;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;
import inc.selsaren.passicon.ui.main.fragment.ReportBbrankCommentFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;

/**
 * Report action on another user's event-vote comment: opens the report screen with the event, the
 * comment and its author.
 */
public final class ReplyActionClickListener extends ClickListener {
    public final EventVoteDetailFragment fragment;
    public final ReplyItemVO reply;

    public ReplyActionClickListener(EventVoteDetailFragment fragment, ReplyItemVO reply) {
        this.fragment = fragment;
        this.reply = reply;
    }

    @Override
    public void onOneClick(View view) {
        Bundle args = new Bundle();
        // bbrank_seq comes from the fragment's current boardSeq, not from the reply; the reply's
        // own bbrankSeq is sent separately under event_vote_seq.
        args.putString("bbrank_seq", fragment.boardSeq);
        args.putString("report_id", reply.loginId);
        // The contents type is a fixed label and is not read from the reply.
        args.putString("contents_type", "이벤트투표");
        args.putInt("reply_seq", reply.bbrankSeqReplySeq);
        args.putInt("event_vote_seq", reply.bbrankSeq);
        Intent intent = NaviDetailActivity.getIntent(fragment.getActivity(), ReportBbrankCommentFragment.class);
        intent.putExtras(args);
        fragment.startActivity(intent);
    }
}
