/*
 * First step of deleting one's own reply: a single click asks the fragment for a confirmation
 * dialog, handing it a DeleteConfirmListener that carries this listener's fragment and reply.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.view.View;

import inc.selsaren.passicon.util.OnOneClickListener;

import inc.selsaren.passicon.models.api.model.ReplyItemVO;

class DeleteReplyListener extends OnOneClickListener {

    final MnetDetailFragment fragment;

    final ReplyItemVO reply;

    DeleteReplyListener(MnetDetailFragment fragment, ReplyItemVO reply) {
        this.fragment = fragment;
        this.reply = reply;
    }

    @Override
    public void onOneClick(View v) {
        fragment.confirmDeleteReply(new DeleteConfirmListener(this));
    }
}
