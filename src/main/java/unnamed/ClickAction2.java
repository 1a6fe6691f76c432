package unnamed;

import android.content.DialogInterface;

import inc.selsaren.passicon.ui.intro.SplashActivity;

/**
 * Dialog button actions; kind picks the action and what target and argument are:
 * 7 the splash screen's user-info error (closes the splash screen), 10 an OK/cancel dialog
 * (target the OK listener, argument the cancel listener).
 * Kinds 3, 6, 8, 9 and 11 (side menu, comments, dormant account, user info, my-star setting) are
 * not written yet: those dialogs just close.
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
}
