/*
 * Relays system-bar inset animations to the host's listeners, ignoring animations without
 * system-bar bits in their type mask. onStart records, per animation, which edges move as a
 * bitmask, and onEnd drops that entry. onProgress merges the masks of running animations, writes
 * each animation's alpha into the edges it moves, and passes the combined mask, the insets
 * produced by Insets.min and those per-edge fractions to every listener. Listeners are always
 * called from the last list entry to the first.
 */
package unnamed;

import android.graphics.RectF;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimationCompat.Callback {
    public final InsetsHost insetsHost;
    public final HashMap<WindowInsetsAnimationCompat, Integer> typeMasksByAnimation = new HashMap<>();

    public InsetsAnimationCallback(InsetsHost insetsHost) {
        // Dispatch mode 0 is DISPATCH_MODE_STOP, so the animation is not dispatched on to child
        // views.
        super(0);
        this.insetsHost = insetsHost;
    }

    @Override
    public void onPrepare(WindowInsetsAnimationCompat animation) {
        ArrayList listeners = this.insetsHost.animationListeners;
        if ((animation.getTypeMask() & InsetsTypes.systemBars()) != 0) {
            for (int index = listeners.size() - 1; index >= 0; index--) {
                ((SystemBarsAnimationListener) listeners.get(index)).onAnimationStart();
            }
        }
    }

    @Override
    public void onEnd(WindowInsetsAnimationCompat animation) {
        ArrayList listeners = this.insetsHost.animationListeners;
        if ((animation.getTypeMask() & InsetsTypes.systemBars()) != 0) {
            this.typeMasksByAnimation.remove(animation);
            for (int index = listeners.size() - 1; index >= 0; index--) {
                ((SystemBarsAnimationListener) listeners.get(index)).onAnimationEnd();
            }
        }
    }

    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat startBounds) {
        if ((animation.getTypeMask() & InsetsTypes.systemBars()) != 0) {
            Insets upper = startBounds.getUpperBound();
            // An edge counts as animated when its upper and lower bounds differ; for example, only
            // a changing bottom gives mask 8.
            Insets lower = startBounds.getLowerBound();
            // Bit 1: left, 2: top, 4: right, 8: bottom edge is animated.
            int mask = 0;
            if (upper.left != lower.left) {
                mask = 1;
            }
            if (upper.top != lower.top) {
                mask |= 2;
            }
            if (upper.right != lower.right) {
                mask |= 4;
            }
            if (upper.bottom != lower.bottom) {
                mask |= 8;
            }
            this.typeMasksByAnimation.put(animation, Integer.valueOf(mask));
        }
        // The bounds are returned unchanged, so the animation itself is not altered.
        return startBounds;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        ArrayList listeners = this.insetsHost.animationListeners;
        // Every edge starts at 1.0, so edges that no running animation moves report a full
        // fraction.
        RectF bounds = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        int typeMask = 0;
        // Animations with no recorded mask are skipped; when two masks share an edge, the one
        // lower in the list is written last and wins, and the reported mask is the OR of all
        // recorded masks.
        for (int index = runningAnimations.size() - 1; index >= 0; index--) {
            WindowInsetsAnimationCompat animation = runningAnimations.get(index);
            Integer mask = this.typeMasksByAnimation.get(animation);
            if (mask != null) {
                int maskValue = mask;
                float alpha = animation.getAlpha();
                if ((maskValue & 1) != 0) {
                    bounds.left = alpha;
                }
                if ((maskValue & 2) != 0) {
                    bounds.top = alpha;
                }
                if ((maskValue & 4) != 0) {
                    bounds.right = alpha;
                }
                if ((maskValue & 8) != 0) {
                    bounds.bottom = alpha;
                }
                typeMask |= maskValue;
            }
        }
        // For example, one bottom-only animation at alpha 0.4 gives mask 8 and bounds of 1, 1, 1,
        // 0.4 for left, top, right, bottom.
        Insets min = Insets.min(insets.getInsets(InsetsTypes.systemBars()), insets.getInsets(InsetsTypes.tappableElement()));
        for (int index = listeners.size() - 1; index >= 0; index--) {
            ((SystemBarsAnimationListener) listeners.get(index)).onAnimationProgress(typeMask, min, bounds);
        }
        return insets;
    }
}
