/*
 * Second step of deleting one's own reply, run after the user confirms. It reads the fragment and
 * reply held by its DeleteReplyListener, sends the delete for the detail's seq and the reply's
 * seq, then reloads the detail and marks the activity result OK.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.content.DialogInterface;

import unnamed.ApiRepository;

class DeleteConfirmListener implements DialogInterface.OnClickListener {


    final DeleteReplyListener deleteReply;

    DeleteConfirmListener(DeleteReplyListener listener) {
        deleteReply = listener;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        final MnetDetailFragment frag = deleteReply.fragment;
        if (frag.checkAndShowNetworkStatus()) return ;
        frag.showProgress();
        ApiRepository.getInstance()
                .bbRankDeleteReply(frag.bbrankDetail.bbrankSeq, deleteReply.reply.bbrankSeqReplySeq)
                .observe(frag, res -> {
                    frag.hideProgress();
                    // A failed response shows its dialog and skips the reload.
                    if (frag.showResponseDialog(res, null)) return ;
                    frag.loadDetail(frag.boardSeq);
                    frag.setResultOk();
                });
    }

}
