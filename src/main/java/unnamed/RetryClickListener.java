package unnamed;

import android.content.DialogInterface;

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
