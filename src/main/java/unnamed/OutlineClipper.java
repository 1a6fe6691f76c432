/*
 * Clips a view to its outline. The constructor installs a ClipOutlineProvider bound to this
 * delegate on the view, and applyClipping turns outline clipping on unless forceCompatClipping is
 * set.
 */
package unnamed;

import android.view.View;

public final class OutlineClipper extends ShapeClipDelegate {

    public OutlineClipper(View view) {
        attachOutlineProvider(view);
    }

    private void attachOutlineProvider(View view) {
        ClipOutlineProvider outlineProvider = new ClipOutlineProvider(this);
        view.setOutlineProvider(outlineProvider);
    }

    @Override
    public final void applyClipping(View view) {
        // With compat clipping forced, outline clipping is turned off and the whole view is
        // redrawn; otherwise only the outline is recomputed.
        view.setClipToOutline(!this.forceCompatClipping);
        if (this.forceCompatClipping) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override
    public final boolean usesCompatClipping() {
        return this.forceCompatClipping;
    }
}
