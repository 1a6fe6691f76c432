package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.api.OAuthRes;
import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;
import inc.selsaren.passicon.ui.intro.SendMailActivity;
import inc.selsaren.passicon.ui.intro.SplashActivity;

/**
 * Dialog button actions; kind picks the action and what target and argument are:
 * 7 the splash screen's user-info error (closes the splash screen), 10 an OK/cancel dialog
 * (target the OK listener, argument the cancel listener), 8 the dormant-account dialog of the splash
 * or login screen (target that screen, argument the sign-in result): "cancel dormancy" asks for the
 * dormant mail and opens the mail screen (type 3) with its token, cancel signs out.
 * Kinds 3, 6, 9 and 11 (side menu, comments, user info, my-star setting) are not written yet:
 * those dialogs just close.
 */
public final class ClickAction2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickAction2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 7:
                ((SplashActivity) target).finish();
                break;
            case 8: {
                CoreActivity activity = (CoreActivity) target;
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    signOut(activity);
                    break;
                }
                // The mail, its resend and the reset name the member the sign-in found dormant.
                AppPreferences2.getInstance().setSignInEmail(((OAuthRes.Result) argument).loginId);
                activity.showProgress();
                ApiClient.getInstance().reqDormantAuthEmail().observe(activity, res -> {
                    activity.hideProgress();
                    if (activity.showResponseDialog(res, null)) {
                        signOut(activity);
                        return;
                    }
                    Intent intent = new Intent(activity, SendMailActivity.class);
                    intent.putExtra("key_email_type", 3);
                    intent.putExtra("key_email_auth_token", res.result.getEmailAuthToken());
                    intent.putExtra("key_email", ((OAuthRes.Result) argument).email);
                    if (activity instanceof OAuthLoginActivity) {
                        ((OAuthLoginActivity) activity).firstResultLauncher.launch(intent);
                    } else {
                        ((SplashActivity) activity).startLauncher.launch(intent);
                    }
                });
                break;
            }
            case 10: {
                DialogInterface.OnClickListener l = (DialogInterface.OnClickListener)
                        (which == DialogInterface.BUTTON_POSITIVE ? target : argument);
                if (l != null) {
                    l.onClick(dialog, which);
                }
                break;
            }
            default:
                break;
        }
    }

    private static void signOut(CoreActivity activity) {
        if (activity instanceof OAuthLoginActivity) {
            ((OAuthLoginActivity) activity).signOut();
        } else {
            ((SplashActivity) activity).signOut();
        }
    }
}
