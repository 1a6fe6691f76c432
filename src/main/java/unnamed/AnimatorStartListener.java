/*
 * Animator listener that marks the SheetController's delegate as animating when the animation
 * starts; this listener never clears that flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorStartListener extends AnimatorListenerAdapter {

    public final SheetController host;

    public AnimatorStartListener(SheetController sheetController) {
        this.host = sheetController;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.host.delegate.setAnimating(true);
    }
}
