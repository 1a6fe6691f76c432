/*
 * Animator listener for a bottom app bar's menu animation. When the animation ends without having
 * been cancelled, it calls replaceMenu on the bar and then passes the menu view, id and visibility
 * flag it was built with back to the bar. A cancel only sets a flag, because Android still calls
 * onAnimationEnd after onAnimationCancel, and the flag stops the end work from running then.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Set by onAnimationCancel and checked in onAnimationEnd. It is never cleared, so each
     * instance handles one animation.
     */
    public boolean cancelled;
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int menuId;
    public final boolean visible;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean z) {
        this.bar = bottomAppBar;
        this.menuView = actionMenuView;
        this.menuId = i;
        this.visible = z;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            BottomAppBar appBar = this.bar;
            int pendingMenu = appBar.q;
            // Read before replaceMenu runs, so it reports whether the value held before the call
            // was non-zero.
            boolean replaced = pendingMenu != 0;
            appBar.replaceMenu(pendingMenu);
            ActionMenuView actionMenuView = this.menuView;
            int i = this.menuId;
            boolean z2 = this.visible;
            appBar.n(actionMenuView, i, z2, replaced);
        }
    }
}
