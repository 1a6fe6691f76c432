/*
 * Click handler for the block button on another user's reply. A single click opens a confirmation
 * dialog, and the positive button asks the owning MnetDetailFragment to block the reply's author
 * by login id; that fragment then reloads the detail.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.content.DialogInterface;
import android.view.View;

import inc.selsaren.passicon.util.OnOneClickListener;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.ReplyItemVO;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;

class BlockReplyListener extends OnOneClickListener {

    final MnetDetailFragment fragment;

    final ReplyItemVO reply;

    BlockReplyListener(MnetDetailFragment fragment, ReplyItemVO reply) {
        this.fragment = fragment;
        this.reply = reply;
    }

    @Override
    public void onOneClick(View v) {
        MessageDialogFragment.showWhenResumed(fragment,
                fragment.getString(R.string.block_message),
                null, fragment.getString(R.string.block_to),
                fragment.getString(R.string.btn_cancel),
                (d, w) -> {
                    // Any other button leaves the author unblocked.
                    if (DialogInterface.BUTTON_POSITIVE == w) {
                        fragment.blockComment(reply.loginId);
                    }
                });
    }
}
