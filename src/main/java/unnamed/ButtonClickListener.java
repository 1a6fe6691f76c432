package unnamed;

import android.content.DialogInterface;
import android.view.View;

import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;

/**
 * Buttons of MessageDialogFragment: made with the fragment and 0 (negative) or 1 (positive), a
 * click closes the dialog and reports that button to the fragment's listener. Made with a mode and
 * a listener, it passes the positive button on to that listener.
 */
public final class ButtonClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final MessageDialogFragment fragment;
    public final int which;
    public final DialogInterface.OnClickListener listener;

    public ButtonClickListener(MessageDialogFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
        this.listener = null;
    }

    public ButtonClickListener(int mode, DialogInterface.OnClickListener listener) {
        this.fragment = null;
        this.which = mode;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        fragment.dismissAllowingStateLoss();
        DialogInterface.OnClickListener l = fragment.getListener();
        if (l != null) {
            l.onClick(fragment.getDialog(), which == 1 ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        if (button == DialogInterface.BUTTON_POSITIVE && listener != null) {
            listener.onClick(dialog, button);
        }
    }
}
