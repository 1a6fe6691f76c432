/*
 * Animator listener that makes the owner's f view visible when an animation starts and makes its h
 * view invisible when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationVisibilityListener extends AnimatorListenerAdapter {
    public final cof owner;

    public AnimationVisibilityListener(cof cof) {
        this.owner = cof;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        View shown = this.owner.f;
        // If the owner has no view set here, the start callback does nothing.
        if (shown != null) {
            shown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        View h = this.owner.h;
        if (h != null) {
            // INVISIBLE hides the view but keeps its layout space, unlike GONE.
            h.setVisibility(View.INVISIBLE);
        }
    }
}
