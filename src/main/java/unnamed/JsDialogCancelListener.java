/*
 * Handles cancellation of a JavaScript dialog, choosing how to answer the pending JsResult based
 * on kind.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import app.web.js.dialog.ui.handlers.JsDialogHandlers;
import inc.selsaren.passicon.web.ui.WebContainer;

public final class JsDialogCancelListener implements DialogInterface.OnCancelListener {
    public final JsResult jsResult;
    public final int kind;

    public JsDialogCancelListener(
            JsResult jsResult,
            int kind
    ) {
        this.kind = kind;
        this.jsResult = jsResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int id = kind;
        JsResult jsResult = this.jsResult;
        // Kind 0 cancels the JsResult itself when one is present. Every other value passes both
        // the result and the dialog to JsDialogHandlers.onDialogCancelled.
        switch (id) {
            case 0:
                int m = WebContainer.m;
                if (jsResult != null) {
                    jsResult.cancel();
                }
                return;
            default:
                JsDialogHandlers.onDialogCancelled(jsResult, dialogInterface);
                return;
        }
    }
}
