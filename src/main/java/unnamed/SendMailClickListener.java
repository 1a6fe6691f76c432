/*
 * Kinds 0 to 2 each show progress, send one request observed with the activity as lifecycle owner,
 * and pass the answer to onResult. onResult hides progress and then shows either the
 * incomplete-mail message or the server's response dialog, or finishes the screen with RESULT_OK.
 * Kinds 1 and 2 unwrap the response to its result, passing null when no response came. Any other
 * kind goes to the activity's back handling.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.SignupCompleteReq;
import inc.selsaren.passicon.ui.intro.SendMailActivity;

/**
 * The mail screen's buttons: 0 completes the sign-up, 1 resets the dormant account, 2 changes the
 * user's email, each with the mail's token (the server answers 2511 while the mail's link has not
 * been opened); 3 the toolbar's close button asks as back does.
 */
public final class SendMailClickListener implements View.OnClickListener {
    public final SendMailActivity activity;
    public final int kind;

    public SendMailClickListener(SendMailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Every field is read from the activity at click time, so the request carries what
                // the screen holds when the button is pressed.
                SignupCompleteReq param = new SignupCompleteReq();
                param.birthDt = activity.getBirth();
                param.email = activity.getEmail();
                param.nickName = activity.getNick();
                param.gender = activity.getGender();
                param.emailAuthToken = activity.getAuthToken();
                param.list = activity.termsAgreeList;
                activity.showProgress();
                // The observer stays registered for as long as the activity's lifecycle allows, so
                // every value the request delivers runs onResult.
                ApiClient.getInstance().signupComplete(param).observe(activity, (Observer<NormalRes.NResult>) this::onResult);
                break;
            }
            case 1:
                activity.showProgress();
                // A null response becomes a null result, which checkResultCode and
                // showResponseDialog then judge.
                ApiClient.getInstance().reqDormantReset(activity.getAuthToken()).observe(activity, (Observer<NormalRes>) res -> onResult(res == null ? null : res.result));
                break;
            case 2:
                activity.showProgress();
                ApiClient.getInstance().updateUserEmail(activity.getEmail(), activity.getAuthToken()).observe(activity, (Observer<NormalRes>) res -> onResult(res == null ? null : res.result));
                break;
            default:
                // Covers kind 3 and any other value.
                activity.onHandleBackPressed();
                break;
        }
    }

    private void onResult(NormalRes.NResult result) {
        activity.hideProgress();
        // This code is checked before the generic response dialog so the user gets the specific
        // "mail not yet confirmed" message.
        if (activity.checkResultCode(result, "2511")) {
            CommonUtils.showErrorMessageDialog(activity, activity.getString(StringResources.pop_email_auth_incomplete), null);
        } else if (!activity.showResponseDialog(result, null)) {
            if (kind == 2) {
                // After the server accepts the change, the locally held user info takes the new
                // address.
                UserInfoLoader.getUserInfoOrDefault().setEmail(activity.getEmail());
            }
            // Unlike the back dialog's RESULT_CANCELED, this tells the caller that the step went
            // through.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
