package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog button actions after a failed request; kind picks the action and what target is:
 * 15 the phone check's cancel confirmation (target the PhoneAuthActivity: OK closes it);
 * 22 the splash screen's public-key error (target the RsaKeyObserver: closes the splash screen).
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
            case 15:
                // the phone check's cancel confirmation: OK leaves the screen
                if (which == DialogInterface.BUTTON_POSITIVE) ((Activity) target).finish();
                break;
            case 22:
                ((RsaKeyObserver) target).activity.finish();
                break;
            default:
                break;
        }
    }
}
