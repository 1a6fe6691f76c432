/*
 * Runnable that stores a type code, a target object and a boolean, and when run dispatches on the
 * code to one of twelve actions. Each action casts the target to the class its code expects and
 * applies the boolean to it. Codes 0 and 1 forward a skip-silence change to an audio listener, 2
 * may close a stream, 3 hides the community overlay and 4 routes the splash screen. Code 5 toggles
 * the keyboard, while codes 6 to 10 and the default hand the flag to other handlers. A target of
 * the wrong class for its code throws ClassCastException only when run executes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenvitec.lottie.LottieCompositionFactory;
import com.airbnb.lottie.utils.Utils;

import inc.selsaren.passicon.ui.intro.IntroduceActivity;
import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;
import inc.selsaren.passicon.ui.intro.SplashActivity;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.community.CommunityFragment;

import java.io.InputStream;
import java.util.HashMap;

public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the branch in run; values 0 to 10 each have their own branch, and any other value
     * takes the default one.
     */
    public final int type;
    public final Object target;
    public final boolean flag;

    public TaskRunnable3(Object target, boolean z2, int type) {
        this.type = type;
        this.target = target;
        this.flag = z2;
    }

    /**
     * Same fields as the other constructor with the first two parameters swapped, so callers can
     * pass target and flag in either order.
     */
    public TaskRunnable3(boolean z2, Object obj, int type) {
        this.type = type;
        this.flag = z2;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        boolean z2 = this.flag;
        Object target = this.target;
        switch (type) {
            case 0:
                ((TextureVideoSink) Util.castNonNull(((AudioEventDispatcher) target).listener)).onSkipSilenceEnabledChanged(z2);
                break;
            case 1:
                ((ExoPlayerEventListener) Util2.castNonNull(((LegacyAudioEventDispatcher) target).listener)).onSkipSilenceEnabledChanged(z2);
                break;
            case 2:
                InputStream inputStream = (InputStream) target;
                HashMap map = LottieCompositionFactory.a;
                // The stream is closed only when the flag is set; otherwise it stays open for
                // whoever else holds it.
                if (z2) {
                    Utils.closeQuietly(inputStream);
                }
                break;
            case 3:
                MainActivity mainActivity = (MainActivity) target;
                CommunityFragment overlayFragment = mainActivity.communityFragment;
                // Falls back to looking the fragment up by its container id when the activity
                // holds no reference.
                if (overlayFragment == null) {
                    overlayFragment = (CommunityFragment) mainActivity.getSupportFragmentManager().findFragmentById(ResourceIds.overlayContentView);
                }
                if (overlayFragment != null) {
                    // Only a visible overlay is hidden; with the flag set, the current pager page
                    // then receives onResume.
                    if (overlayFragment.isVisible()) {
                        overlayFragment.hide();
                        if (z2) {
                            mainActivity.pagerAdapter.getCurrentFragment().onResume();
                        }
                    }
                }
                break;
            case 4:
                SplashActivity splashActivity = (SplashActivity) target;
                int defaultPage = SplashActivity.DEFAULT_PAGE;
                // With the flag set, user info is fetched and SplashStepObserver step 2 continues.
                // Otherwise a first launch opens the intro screen and later launches open OAuth
                // login, and the splash activity finishes in both cases.
                if (z2) {
                    ApiClient.getInstance().selectUserInfo().observe(splashActivity, new SplashStepObserver(splashActivity, 2));
                } else if (!AppPreferences.getInstance().isFirstLaunchFinished()) {
                    // The flag is saved before navigating, so the intro screen opens only until a
                    // launch first reaches this branch.
                    AppPreferences.getInstance().setFirstLaunchFinished(true);
                    Intent intent = new Intent(splashActivity, (Class<?>) IntroduceActivity.class);
                    intent.putExtra("android.intent.extra.CC", true);
                    splashActivity.startActivity(intent);
                    splashActivity.finish();
                } else {
                    splashActivity.startActivity(new Intent(splashActivity, (Class<?>) OAuthLoginActivity.class));
                    splashActivity.finish();
                }
                break;
            case 5:
                KeyboardUtils.showKeyboard((View) target, z2);
                break;
            case 6:
                VisibilityToggle.apply(z2, (VisibilityToggle) target);
                break;
            case 7:
                ((BooleanCallback) target).onEnabledChanged(z2);
                break;
            case 8:
                com.inmobi.media.f9.z((com.inmobi.media.f9) target, z2);
                break;
            case 9:
                com.applovin.impl.i4.u((com.applovin.impl.i4) target, z2);
                break;
            case 10:
                com.inmobi.media.ub.a((Context) target, z2);
                break;
            // Any code above 10, or any negative code, lands here.
            default:
                com.inmobi.media.z4.a((com.inmobi.media.z4) target, null, z2);
                break;
        }
    }
}
