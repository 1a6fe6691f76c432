/*
 * Handles a one-shot tap on a comment's block control. It asks for confirmation in a message
 * dialog and, only when the positive button is chosen, asks the detail fragment to block the
 * comment's author by login id. The fragment and reply are fixed at construction, so the dialog
 * callback acts on the reply this row was bound to, even if the detail has since been reloaded.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.content.DialogInterface;
import android.view.View;

import inc.selsaren.passicon.util.OnOneClickListener;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.ReplyItemVO;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;

class BlockUserClickListener extends OnOneClickListener {
    final KBSEnterAwardsDetailFragment fragment;
    final ReplyItemVO reply;
    public BlockUserClickListener(KBSEnterAwardsDetailFragment fragment, ReplyItemVO reply) {
        this.fragment = fragment;
        this.reply = reply;
    }
    @Override
    public void onOneClick(View v) {
        MessageDialogFragment.showWhenResumed(this.fragment,
                fragment.getString(R.string.block_message),
                null,
                fragment.getString(R.string.block_to),
                fragment.getString(R.string.btn_cancel),
                (dialog, which) -> {
                    if( DialogInterface.BUTTON_POSITIVE == which ) {
                        fragment.blockUser(reply.loginId);
                    }
                });
    }
}
