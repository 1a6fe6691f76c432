/*
 * Routes clicks on an ad player's controls to the owning AdPlayerView, using one listener instance
 * per control, where the integer action fixed at construction decides what a click does. Codes 0
 * to 4 replay the video, hide the controls, handle a click-through, toggle mute, or open a fixed
 * web page. Any other code resumes playback, but only when the player has a pending resume.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Action code read by onClick; any value outside 0 to 4 falls through to the default branch.
     */
    public final int action;
    public final AdPlayerView owner;

    public ActionClickListener(AdPlayerView adPlayerView, int i) {
        this.action = i;
        this.owner = adPlayerView;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AdPlayerView owner = this.owner;
        switch (action) {
            case 0:
                AdPlayerView.Companion companion = AdPlayerView.Companion;
                owner.replayVideo();
                return;
            case 1:
                AdPlayerView.Companion companion2 = AdPlayerView.Companion;
                owner.hideControls();
                return;
            case 2:
                AdPlayerView.Companion companion3 = AdPlayerView.Companion;
                owner.handleClick();
                return;
            case 3:
                AdPlayerView.Companion companion4 = AdPlayerView.Companion;
                // The old value picks the branch after the flag is flipped: false becomes true and
                // the volume is turned off, while true becomes false and the volume is turned back
                // on.
                boolean isMuted = owner.muted;
                owner.muted = !isMuted;
                if (!isMuted) {
                    owner.applyVolumeOff();
                    return;
                }
                owner.applyVolumeOn();
                return;
            case 4:
                AdPlayerView.Companion companion5 = AdPlayerView.Companion;
                // Opens a fixed web address through the system VIEW action, passing no extra start
                // options.
                android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW", Uri.parse("https://files.example/info/privacy.html"));
                ContextColors.startActivity(owner.getContext(), intent, null);
                return;
            default:
                AdPlayerView.Companion companion6 = AdPlayerView.Companion;
                // Without a pending resume, the click does nothing.
                if (owner.pendingResume) {
                    owner.getExoPlayer$coviad_release().setPlayWhenReady(true);
                    View view2 = owner.pauseButton;
                    // An unset pauseButton raises the Kotlin uninitialized-property error rather
                    // than a plain null pointer, even though playback has already been told to
                    // start by then.
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pauseButton");
                        throw null;
                    }
                    // 8 is View.GONE, so the pause button also stops taking layout space.
                    view2.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
