/*
 * Broadcast receiver tied to one WeChatLoginActivity that finishes the activity when an auth
 * broadcast arrives. The action is matched case-insensitively. A result action returns RESULT_OK
 * with the code extras, a cancel action returns RESULT_CANCELED, and any other action leaves the
 * activity open.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import inc.rowem.passicon.wxapi.WeChatLoginActivity;

public final class WeChatAuthReceiver extends BroadcastReceiver {
    public final WeChatLoginActivity activity;

    public WeChatAuthReceiver(WeChatLoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        WeChatLoginActivity activity = this.activity;
        if ("we_chat_auth_result".equalsIgnoreCase(action)) {
            // Hand the auth code and error code back to the caller of the login activity
            Intent result = new Intent();
            result.putExtra("we_chat_auth_code", intent.getStringExtra("we_chat_auth_code"));
            // If the broadcast has no error code extra, the result carries -1. The auth code extra
            // is null when it is absent.
            result.putExtra("we_chat_error_code", intent.getIntExtra("we_chat_error_code", -1));
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
            return;
        }
        if ("we_chat_auth_result_cancel".equalsIgnoreCase(action)) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
