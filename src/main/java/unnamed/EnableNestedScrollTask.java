/*
 * Runnable that turns on nested scrolling for one view when run, so the change can be deferred by
 * posting it.
 */
package unnamed;

import android.view.View;

public final class EnableNestedScrollTask implements Runnable {
    public final View view;

    public EnableNestedScrollTask(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.view.setNestedScrollingEnabled(true);
    }
}
