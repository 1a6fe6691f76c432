package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.OAuthRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.ui.contents.MyStarSearchPage;
import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;
import inc.selsaren.passicon.ui.intro.SendMailActivity;
import inc.selsaren.passicon.ui.intro.SplashActivity;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.SiteCommentsActivity;
import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity;
import inc.selsaren.passicon.ui.navigation.SideMenu;

/**
 * Dialog button actions; kind picks the action and what target and argument are:
 * 7 the splash screen's user-info error (closes the splash screen), 10 an OK/cancel dialog
 * (target the OK listener, argument the cancel listener), 8 the dormant-account dialog of the splash
 * or login screen (target that screen, argument the sign-in result): "cancel dormancy" asks for the
 * dormant mail and opens the mail screen (type 3) with its token, cancel signs out.
 * 3 the side menu's user-info error (target the menu, argument the response): as NaviHelper's, codes
 * 7007 and 7011 log the user out; 6 a site comment's error (target the comments screen, argument the
 * response): as the other comment screens', code 4802 clears the input and hides the keyboard; 11 the
 * my-star setting (target the activity, argument the ticket page's path): as Utils.showMyStarSettingPop,
 * register opens the star search, the other button the ticket page.
 * Kind 9 (the store's user-info error) is StoreFreeUserInfoErrorAction now; nothing makes it here.
 */
public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DialogClickAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3: {
                MainActivity activity = ((SideMenu) target).activity;
                if (activity.checkRespCode((Res<?>) argument, "7007") || activity.checkRespCode((Res<?>) argument, "7011")) {
                    MainActivity.Logout(activity);
                }
                break;
            }
            case 6: {
                SiteCommentsActivity activity = (SiteCommentsActivity) target;
                if (activity.checkResultCode(((NormalRes) argument).result, "4802")) {
                    activity.binding.editText.setText(null);
                    CommonUtils.hideSoftInputMethod(activity);
                }
                break;
            }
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
                FlowPreferences.getInstance().setSignInEmail(((OAuthRes.Result) argument).loginId);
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
            case 11: {
                Activity activity = (Activity) target;
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity.startActivity(new Intent(activity, MyStarSearchPage.class));
                } else {
                    activity.startActivity(TicketWebViewActivity.getIntent(activity, (String) argument));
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
