/*
 * Handles a click on the video ad entry: nothing happens while the fragment reports it is
 * unavailable; otherwise a "video_ad" menu click is logged and then the rewarded video is shown.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;

public final class RewardedVideoClickListener extends ClickListener {
    public final StoreFreeFragment fragment;

    public RewardedVideoClickListener(StoreFreeFragment storeFreeFragment) {
        this.fragment = storeFreeFragment;
    }

    @Override
    public void onOneClick(View view) {
        // getClass acts as a null check on the view.
        view.getClass();
        if (this.fragment.isUnavailable()) {
            return;
        }
        this.fragment.logMenuClickEvent("video_ad");
        this.fragment.showRewardedVideo();
    }
}
