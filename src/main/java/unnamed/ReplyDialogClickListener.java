/*
 * Handles the positive button of a reply dialog in SiteCommentsActivity. Type 0 deletes the reply
 * by its sequence number, and any other type blocks the reply's author by login id. Both paths
 * stop with a toast when there is no connection. Otherwise they show progress and observe the API
 * LiveData with the activity as lifecycle owner, passing results to SiteCommentsResultHandler with
 * 0 for delete and 1 for block.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import inc.selsaren.passicon.models.SiteReplyListResult;
import inc.selsaren.passicon.ui.main.SiteCommentsActivity;

public final class ReplyDialogClickListener implements DialogInterface.OnClickListener {
  public final int type;
  public final SiteCommentsActivity activity;
  public final SiteReplyListResult.SiteReplyListVo reply;

  public ReplyDialogClickListener(SiteCommentsActivity activity, SiteReplyListResult.SiteReplyListVo reply, int type) {
      this.type = type;
      this.activity = activity;
      this.reply = reply;
  }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only type 0 deletes; every other value, not just 1, takes the block path.
        switch (this.type) {
            case 0:
                SiteCommentsActivity.IntentFactory intentFactory = SiteCommentsActivity.Companion;
                // Negative and neutral buttons fall through and do nothing.
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    if (!SystemUtilExKt.getConnectivityStatus(activity)) {
                        Toast.makeText(activity, activity.getString(StringResources.dlg_network_text), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    activity.showProgress();
                    // Observing with the activity as owner ties result delivery to the activity's
                    // lifecycle.
                    ApiClient.getInstance().deleteSiteReply(reply.getReply_seq()).observe(activity, new LiveDataObserverAdapter(new SiteCommentsResultHandler(activity, 0)));
                }
                return;

            default:
                SiteCommentsActivity.IntentFactory factory = SiteCommentsActivity.Companion;
                // -1 is the value of DialogInterface.BUTTON_POSITIVE, so this is the same
                // positive-button check as the delete branch.
                if (-1 == which) {
                    if (!SystemUtilExKt.getConnectivityStatus(this.activity)) {
                        Toast.makeText(this.activity, this.activity.getString(StringResources.dlg_network_text), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    this.activity.showProgress();
                    ApiClient.getInstance().blockInsert(this.reply.getLogin_id()).observe(this.activity, new LiveDataObserverAdapter(new SiteCommentsResultHandler(this.activity, 1)));
                    return;
                }
                return;
        }
    }
}
