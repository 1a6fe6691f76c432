/*
 * Shows and hides the soft keyboard through a WindowInsetsController, falling back to the
 * inherited ViewFocusHelper behaviour. Both methods resolve the controller the same way: an
 * explicitly set insetsController wins, else the one attached to targetView, else none. Showing
 * always also runs the superclass showKeyboard. Hiding uses the superclass only when no controller
 * can be found.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends ViewFocusHelper {
    public View targetView;
    /**
     * Takes precedence over the controller obtained from targetView.
     */
    public WindowInsetsController insetsController;
    public ImeVisibilityController(Object obj) {
        super(obj);
    }

    @Override
    public final void showKeyboard() {
        WindowInsetsController windowInsetsController;
        View view = this.targetView;
        if (!(view == null || Build.VERSION.SDK_INT >= 33)) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController2 = this.insetsController;
        if (windowInsetsController2 == null) {
            if (view != null) {
                windowInsetsController = view.getWindowInsetsController();
            } else {
                windowInsetsController = null;
            }
        } else {
            windowInsetsController = windowInsetsController2;
        }
        // Without any controller, only the superclass call below acts.
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.showKeyboard();
    }

    @Override
    public final void hideKeyboard() {
        WindowInsetsController windowInsetsController;
        View view = this.targetView;
        WindowInsetsController windowInsetsController2 = this.insetsController;
        if (windowInsetsController2 == null) {
            if (view != null) {
                windowInsetsController = view.getWindowInsetsController();
            } else {
                windowInsetsController = null;
            }
        } else {
            windowInsetsController = windowInsetsController2;
        }
        if (windowInsetsController != null) {
            // The flag is shared with the tracker and read right after the listener is registered.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            ControllableInsetsTracker insetsTracker = new ControllableInsetsTracker(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(insetsTracker);
            // If the flag is still false and a view exists, the keyboard is also hidden through
            // InputMethodManager using the view's window token.
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed before hiding, so it only covers this call.
            windowInsetsController.removeOnControllableInsetsChangedListener(insetsTracker);
            windowInsetsController.hide(WindowInsets.Type.ime());
            // Returns without the superclass call, which is used only when no controller is found.
            return;
        }
        super.hideKeyboard();
    }
}
