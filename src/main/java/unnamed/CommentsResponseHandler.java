/*
 * Handles the result of a comment request made by the comments screen, with the branch picked by
 * the kind given at construction. Every branch hides the progress indicator first, checks the
 * response for an error, and on success calls loadReplies(1) on the same activity. Kind 0 takes a
 * full response and checks it itself, kind 1 takes a bare result, and any other kind takes a full
 * response and also clears the comment input and hides the keyboard. The callback always returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.widget.Toast;

import inc.selsaren.passicon.databinding.ActivityCommentBinding;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.ui.main.SiteCommentsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * SiteCommentsActivity 에서 사용하는 Functional interface를 구현하여 상태에 따라 호출되는부분 처리를 위한 클래스
 */
public final class CommentsResponseHandler implements Function1 {
    public final SiteCommentsActivity activity;
    /**
     * Picks the branch in invoke: 0 and 1 have their own cases, and any other value falls to the
     * default case.
     */
    public final int kind;

    public CommentsResponseHandler(SiteCommentsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                NormalRes responseEnvelope = (NormalRes) o;
                final SiteCommentsActivity activity = this.activity;

                activity.hideProgress();
                // Progress is hidden before this check, so the spinner goes away even when the
                // screen is closing and no toast or dialog is shown.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // A missing envelope or result counts as a network failure and only shows a
                    // toast, with no reload.
                    if (responseEnvelope == null || responseEnvelope.result == null) {
                        Toast.makeText(activity.getApplication(), activity.getResources().getString(StringResources.dlg_network_text), Toast.LENGTH_SHORT).show();
                    } else {
                        // Only the code "0000" counts as success. Any other code, for example
                        // "9001", opens the error dialog with that result.
                        if (!Intrinsics.areEqual("0000", responseEnvelope.result.code)) {
                            CommonUtils.showErrorResponseDialog(activity, responseEnvelope.result, null);
                        } else {
                            activity.loadReplies(1);
                        }
                    }
                }
                break;
            }
            case 1: {
                NormalRes.NResult result = (NormalRes.NResult) o;
                final SiteCommentsActivity activity = this.activity;
                activity.hideProgress();
                // When showResponseDialog returns false, replies are reloaded. When it returns
                // true, the reload is skipped.
                if (!activity.showResponseDialog(result, null)) {
                    activity.loadReplies(1);
                }
            }
            break;
            default: {
                NormalRes response = (NormalRes) o;
                final SiteCommentsActivity activity = this.activity;
                activity.hideProgress();
                if (!activity.showResponseDialog(response, new DialogClickAction(6, activity, response))) {
                    ActivityCommentBinding binding = activity.binding;
                    if (binding == null) {
                        // A binding that was never set fails here, before the text field is
                        // touched.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    // The input is cleared only on success, so a failed post keeps the user's
                    // text.
                    binding.editText.setText(null);
                    CommonUtils.hideSoftInputMethod(activity);
                    activity.loadReplies(1);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
