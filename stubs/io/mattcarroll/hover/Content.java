// Stand-in for the Hover floating-menu library's Content (io.mattcarroll.hover, not served by any registry), written
// from its caller PopContent: what a menu section shows when it is expanded.
package io.mattcarroll.hover;

import android.view.View;

public interface Content {
    View getView();

    boolean isFullscreen();

    void onShown();

    void onHidden();
}
