package unnamed;

import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.community.CommunityFragment;

/**
 * Case 3 of the merged TaskRunnable3: on a pager tab change MainActivity hides the community
 * overlay (and, with flag, resumes the current pager fragment).
 */
public final class OverlayHideRunnable implements Runnable {
    public final MainActivity target;
    public final boolean flag;

    public OverlayHideRunnable(MainActivity target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean flag = this.flag;
        MainActivity mainActivity = this.target;
        CommunityFragment overlayFragment = mainActivity.communityFragment;
        // Falls back to a fragment-manager lookup when the cached reference is null.
        // Nothing happens if neither finds the fragment.
        if (overlayFragment == null) {
            overlayFragment = (CommunityFragment) mainActivity.getSupportFragmentManager().findFragmentById(ResourceIds.overlayContentView);
        }
        if (overlayFragment != null) {
            if (overlayFragment.isVisible()) {
                overlayFragment.hide();
                // Only a visible overlay is hidden, and the current pager fragment is
                // resumed only when flag is true.
                if (flag) {
                    mainActivity.pagerAdapter.getCurrentFragment().onResume();
                }
            }
        }
    }
}
