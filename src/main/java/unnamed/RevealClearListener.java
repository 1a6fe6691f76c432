/*
 * Animator listener that, when the animation ends, sets the widget's reveal radius to
 * Float.MAX_VALUE.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealClearListener extends AnimatorListenerAdapter {
    public final ob2 revealWidget;

    public RevealClearListener(ob2 revealWidget2) {
        this.revealWidget = revealWidget2;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        nb2 revealInfo = this.revealWidget.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        // The reveal info is written back through setRevealInfo so the widget applies the changed
        // radius.
        this.revealWidget.setRevealInfo(revealInfo);
    }
}
