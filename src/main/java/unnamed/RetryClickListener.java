package unnamed;

import android.content.DialogInterface;
import android.view.View;

import inc.selsaren.passicon.ui.mediagram.ticket.LiveCommerceActivity;

import inc.selsaren.passicon.ui.sms.PhoneAuthActivity;

/**
 * Dialog button actions after a failed request; kind picks the action and what target is:
 * 22 the splash screen's public-key error (target the RsaKeyObserver: closes the splash screen),
 * 15 the phone check's "stop?" (target the PhoneAuthActivity: OK closes it).
 * Kinds 0, 6, 13, 16, 18 and 27 (profile, inquiry reply, sign-in, points, report, write) are not
 * written yet: those dialogs just close.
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
            default:
                break;
        }
    }
}
