/*
 * Handles sign-in results for the splash screen. onComplete branches on the error code to continue
 * navigation, offer to cancel a dormant account, or sign out with an explanatory message. For the
 * two suspension codes, the message is built from string resources and result fields, and the link
 * phrase inside it is made clickable and colored before it is handed to signOutOrRevoke.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.OAuthRes;
import inc.selsaren.passicon.ui.intro.SplashActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;

public final class SignInCallback implements SignInListener {
    public final SplashActivity activity;

    public SignInCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onComplete(int errorCode, OAuthRes.Result result) {
        AppLog.d("startSignIn - onComplete - close Progress? " + errorCode);
        SplashActivity activity = SignInCallback.this.activity;
        // Codes 10 and 11 go on to the next screen; any code not matched below falls through to a
        // plain signOut.
        if (errorCode == 10 || errorCode == 11) {
            activity.navigateNext(true);
        } else if (errorCode == -24) {
            // The dormant dialog offers a cancel-dormant action, and DialogClickAction receives the
            // sign-in result.
            MessageDialogFragment.showWhenResumed(activity, activity.getString(R.string.pop_login_dormant), (String) null, activity.getString(R.string.btn_cancel_dormant_account), activity.getString(R.string.btn_cancel), new DialogClickAction(8, activity, result));
        } else if (errorCode == -21) {
            SplashActivity.signOutOrRevoke(activity, errorCode, activity.getString(R.string.pop_login_withdrawal));
        } else if (errorCode == -23) {
            // Fills the suspension text with the block length in days, the reason, and the end
            // time formatted as yyyy.MM.dd HH:mm.
            CharSequence format = activity.getString(R.string.pop_login_suspension, String.valueOf(result.block_days), result.block_reason, CommonUtils.getFormatTime("yyyy.MM.dd HH:mm", result.block_end_dt, false));
            SpannableString spannableString = new SpannableString(format);
            int indexOf = ((String) format).indexOf(activity.getString(R.string.pop_login_suspension_in));
            int length = activity.getString(R.string.pop_login_suspension_in).length() + indexOf;
            // indexOf returns -1 when the link phrase is missing from the text, and this check
            // then skips both spans instead of setting an invalid range. Flag 18 is
            // SPAN_INCLUSIVE_INCLUSIVE and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            if (indexOf >= 0 && length <= ((String) format).length()) {
                spannableString.setSpan(new SupportLinkSpan(SignInCallback.this), indexOf, length, 18);
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_ff4b71, null)), indexOf, length, 33);
            }
            SplashActivity.signOutOrRevoke(activity, errorCode, spannableString);
        } else if (errorCode == -22) {
            // Follows the same span pattern as the timed suspension, but only the reason is filled
            // in, and the click span is the permanent-suspension one.
            CharSequence format2 = activity.getString(R.string.pop_login_permanent_suspension, result.block_reason);
            SpannableString spannableString2 = new SpannableString(format2);
            int indexOf2 = ((String) format2).indexOf(activity.getString(R.string.pop_login_suspension_in));
            int length2 = activity.getString(R.string.pop_login_suspension_in).length() + indexOf2;
            if (indexOf2 >= 0 && length2 <= ((String) format2).length()) {
                spannableString2.setSpan(new PermanentSuspensionLinkSpan(SignInCallback.this), indexOf2, length2, 18);
                spannableString2.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_ff4b71, null)), indexOf2, length2, 33);
            }
            SplashActivity.signOutOrRevoke(activity, errorCode, spannableString2);
        } else {
            activity.signOut();
        }
    }

    @Override
    public void onStart() {
        AppLog.d("startSignIn - onStart - show Progress?");
    }
}
