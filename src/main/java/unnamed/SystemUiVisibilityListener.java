/*
 * Listener that forces a window back into immersive full-screen mode whenever system UI visibility
 * changes.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final Window window;

    public SystemUiVisibilityListener(Window window) {
        this.window = window;
    }

    /**
     * The reported visibility is ignored; the same flags are written back on every change,
     * overriding bars the system showed.
     */
    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Re-applies immersive, layout-stable, hidden-navigation and fullscreen flags
        this.window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
