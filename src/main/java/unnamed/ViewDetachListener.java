/*
 * Disposes a composition when its host view is detached from the window. When the view sits inside
 * a pooling container, detaching leaves the composition alive.
 */
package unnamed;

import android.view.View;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    public final ComposeHostView composition;

    public ViewDetachListener(ComposeHostView composeHostView) {
        this.composition = composeHostView;
    }

    @Override
    public void onViewAttachedToWindow(View v) {}

    @Override
    public void onViewDetachedFromWindow(View v) {
        ComposeHostView composition = this.composition;
        if (PoolingContainers.isWithinPoolingContainer(composition)) {
            return;
        }
        composition.disposeComposition();
    }
}
