/*
 * Runs from onOneClick of its ClickListener base and asks through MessageDialogFragment, shown
 * once the fragment is resumed, whether to delete the reply. The positive button sends the delete
 * request keyed by the reply's bbrankSeq and bbrankSeqReplySeq; the response, whatever it holds,
 * hides the progress and reloads the board by fragment.boardSeq.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import inc.selsaren.passicon.models.api.model.ReplyItemVO;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;

/**
 * Delete action on the user's own event-vote comment: after confirmation the comment is deleted
 * and the event detail (with its comments) is loaded again.
 */
public final class MyReplyActionClickListener extends ClickListener {
    public final EventVoteDetailFragment fragment;
    public final ReplyItemVO reply;

    public MyReplyActionClickListener(EventVoteDetailFragment fragment, ReplyItemVO reply) {
        this.fragment = fragment;
        this.reply = reply;
    }

    @Override
    public void onOneClick(View view) {
        MessageDialogFragment.showWhenResumed(fragment,
                fragment.getString(StringResources.photomsg_delete_dialog),
                null,
                fragment.getString(StringResources.photo_comment_delete),
                fragment.getString(StringResources.btn_cancel),
                (dialog, which) -> {
                    // Cancel or dismiss does nothing, and a true result from
                    // checkAndShowNetworkStatus also stops before any progress or request.
                    if (which != DialogInterface.BUTTON_POSITIVE || fragment.checkAndShowNetworkStatus()) return;
                    fragment.showProgress();
                    ApiClient.getInstance().bbRankDeleteReply(reply.bbrankSeq, reply.bbrankSeqReplySeq)
                            .observe(fragment.getViewLifecycleOwner(), res -> {
                                fragment.hideProgress();
                                fragment.loadDetail(fragment.boardSeq);
                            });
                });
    }
}
