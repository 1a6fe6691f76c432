// Stand-in for an R8-merged library internal (an animated view's state holder) that the decompiled listener classes
// cast to and that is in no source or library here: only the members unnamed/ClickDispatcher, FocusChangeListener,
// AnimationEndListener and TouchDispatcher use.
package unnamed;

import android.animation.Animator;

public class AnimationHost {
    public boolean focused;
    public boolean expanded;
    public boolean isRunning;
    public long lastTouchTime;
    public Animator nextAnimator;

    public void start() {
    }

    public void stopAnimation() {
    }

    public void updateFocus() {
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void handleAnimationEnd() {
    }
}
