/*
 * Animator listener that, when an animation starts, prepares the ControlsLayoutManager's views so
 * they are showing during it. Each view field may be null and is then skipped.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewVisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final ControlsLayoutManager this$0;

    public ViewVisibilityAnimatorListener(ControlsLayoutManager manager) {
        super();
        this.this$0 = manager;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animator) {
        final ControlsLayoutManager manager = this.this$0;
        View view = manager.primaryView;
        if (view != null) {
            // A value of 0 is View.VISIBLE, so the primary and secondary views are made visible
            // before the animation runs.
            view.setVisibility(0);
        }
        View view2 = manager.secondaryView;
        if (view2 != null) {
            view2.setVisibility(0);
        }
        View view3 = manager.detailView;
        if (view3 != null) {
            // The detail view is VISIBLE (0) normally but INVISIBLE (4) in compact mode, so it
            // stays hidden while still taking up layout space.
            int visibility = 0;
            if (manager.compactMode) {
                visibility = 4;
            }
            view3.setVisibility(visibility);
        }
        View scrubber = manager.scrubberView;
        // The instanceof check also rules out a null scrubber. showScrubber is called with 250
        // only outside compact mode.
        if (scrubber instanceof ScrubberBar && !manager.compactMode) {
            ((ScrubberBar) scrubber).showScrubber(250L);
        }
    }
}
