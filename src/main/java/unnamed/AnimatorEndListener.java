/*
 * Adapter that forwards an animator's end event to the owner's c() method; all other animator
 * callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final h01 owner;

    public AnimatorEndListener(h01 h01Var) {
        this.owner = h01Var;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.c();
    }
}
