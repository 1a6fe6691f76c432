/*
 * Unhandled key event listener whose only method throws a NullPointerException on every call
 * instead of returning a result.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        throw null;
    }
}
