/*
 * First step of deleting a comment. A one-shot tap asks the fragment to show its delete
 * confirmation and hands it a DeleteReplyConfirmListener that carries this listener's fragment and
 * reply forward.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.view.View;

import inc.selsaren.passicon.util.OnOneClickListener;

import inc.selsaren.passicon.models.api.model.ReplyItemVO;

class DeleteReplyClickListener extends OnOneClickListener {
    final KBSEnterAwardsDetailFragment fragment;
    final ReplyItemVO reply;
    public DeleteReplyClickListener(KBSEnterAwardsDetailFragment fragment, ReplyItemVO reply) {
        this.fragment = fragment;
        this.reply = reply;
    }
    @Override
    public void onOneClick(View v) {
        fragment.showDeleteReplyConfirm(new DeleteReplyConfirmListener(this));
    }
}
