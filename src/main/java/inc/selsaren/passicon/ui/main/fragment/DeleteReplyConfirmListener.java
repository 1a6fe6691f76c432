/*
 * Second step of deleting a comment: it deletes the reply captured by the originating
 * DeleteReplyClickListener. It ignores the button index because showDeleteReplyConfirm forwards
 * only the positive button.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.content.DialogInterface;

class DeleteReplyConfirmListener implements DialogInterface.OnClickListener {
    final DeleteReplyClickListener clickListener;
    public DeleteReplyConfirmListener(DeleteReplyClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.clickListener.fragment.deleteReply(this.clickListener.reply);
    }
}
