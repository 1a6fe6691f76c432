/*
 * RxJava consumer for the splash screen. Whatever Boolean it receives, it disposes the activity's
 * message dialog, starts the stored Intent and finishes the splash activity.
 */
package unnamed;

import android.content.Intent;

import io.reactivex.rxjava3.functions.Consumer;

import inc.selsaren.passicon.ui.intro.SplashActivity;

public final class SplashNavigationConsumer implements Consumer {
    public final SplashActivity activity;
    public final Intent intent;

    public SplashNavigationConsumer(SplashActivity activityIn, Intent intentIn) {
        this.activity = activityIn;
        this.intent = intentIn;
    }

    @Override
    public final void accept(Object object) {
        Boolean it = (Boolean) object;
        SplashActivity splashActivity = this.activity;
        // The steps run in order: dispose, then start, then finish, so the next screen is launched
        // before this one ends.
        splashActivity.messageDialog2.dispose();
        splashActivity.startActivity(this.intent);
        splashActivity.finish();
    }
}
