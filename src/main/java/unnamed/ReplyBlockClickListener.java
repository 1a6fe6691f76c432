/*
 * Asks for confirmation in a MessageDialogFragment shown once the fragment is resumed, and on the
 * positive button posts a block for the comment's loginId. The answer's content is never
 * inspected; its arrival only hides the progress and reloads the detail for the same boardSeq.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import inc.selsaren.passicon.models.api.model.ReplyItemVO;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;

/**
 * Block action on another user's event-vote comment: after confirmation the author is blocked and
 * the event detail is loaded again (the server then leaves the blocked user's comments out).
 */
public final class ReplyBlockClickListener extends ClickListener {
    public final EventVoteDetailFragment fragment;
    public final ReplyItemVO reply;

    public ReplyBlockClickListener(EventVoteDetailFragment fragment, ReplyItemVO reply) {
        this.fragment = fragment;
        this.reply = reply;
    }

    @Override
    public void onOneClick(View view) {
        MessageDialogFragment.showWhenResumed(fragment,
                fragment.getString(StringResources.block_message),
                null,
                fragment.getString(StringResources.block_to),
                fragment.getString(StringResources.btn_cancel),
                (dialog, which) -> {
                    // Any button other than positive, or a network check that returns true, stops
                    // here before the progress is shown.
                    if (which != DialogInterface.BUTTON_POSITIVE || fragment.checkAndShowNetworkStatus()) return;
                    fragment.showProgress();
                    ApiClient.getInstance().postBlockUser(reply.loginId)
                            .observe(fragment.getViewLifecycleOwner(), res -> {
                                // The reload runs whatever the response holds, so a failed block
                                // still refreshes the detail.
                                fragment.hideProgress();
                                fragment.loadDetail(fragment.boardSeq);
                            });
                });
    }
}
