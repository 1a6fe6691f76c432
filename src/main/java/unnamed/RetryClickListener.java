package unnamed;

import android.content.DialogInterface;
import android.view.View;

import inc.selsaren.passicon.ui.contents.fragment.WriteContentsFragment;
import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;
import inc.selsaren.passicon.ui.mediagram.ticket.LiveCommerceActivity;
import inc.selsaren.passicon.ui.navigation.BasicProfileActivity;
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment;

import inc.selsaren.passicon.ui.sms.PhoneAuthActivity;

/**
 * Dialog button actions after a failed request; kind picks the action and what target is:
 * 22 the splash screen's public-key error (target the RsaKeyObserver: closes the splash screen),
 * 15 the phone check's "stop?" (target the PhoneAuthActivity: OK closes it),
 * 0 the profile screen's user-info error (target the BasicProfileActivity: OK loads the user info again),
 * 16 my points' user-info error (target the PointFragment: OK loads the user info again),
 * 13 the sign-in screen's network error when a sign-in could not start (target the OAuthLoginActivity:
 * OK starts a sign-in of the same type again),
 * 27 the write screen opened without a star (target the WriteContentsFragment: OK closes the screen).
 * Kinds 6 and 18 (inquiry reply and report success, of the merged ResponseObserver) are not written:
 * the built InquiryReplyActivity closes without that dialog, and ReportVoteReplyObserver's own listener
 * closes the report screen.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public RetryClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 7:
                // The live-commerce load error: reconnect shows the page again and reloads it, cancel closes the screen.
                LiveCommerceActivity liveCommerce = (LiveCommerceActivity) target;
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    liveCommerce.binding.flWebview.setVisibility(View.VISIBLE);
                    liveCommerce.webView.reload();
                } else {
                    liveCommerce.finish();
                }
                break;
            case 22:
                ((RsaKeyObserver) target).activity.finish();
                break;
            case 15:
                if (which == DialogInterface.BUTTON_POSITIVE) ((PhoneAuthActivity) target).finish();
                break;
            case 0:
                // As onCreate loads it.
                UserInfoLoader.loadUserInfo(new BasicProfileResultHandler((BasicProfileActivity) target, 2));
                break;
            case 16:
                // As onViewCreated loads it.
                UserInfoLoader.loadUserInfo(new PointFragmentCallback((PointFragment) target, 2));
                break;
            case 13: {
                // The helper that failed to start is kept and tells the type.
                OAuthLoginActivity login = (OAuthLoginActivity) target;
                OAuthLoginActivity.startSignIn(login, login.signInHelper.signInType, null);
                break;
            }
            case 27:
                // Without a star nothing on the screen is set up.
                ((WriteContentsFragment) target).requireActivity().finish();
                break;
            default:
                break;
        }
    }
}
