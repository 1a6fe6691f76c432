package unnamed;

import android.content.Intent;

import inc.selsaren.passicon.ui.intro.SplashActivity;

public final class SplashNavigationConsumer implements j53 {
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
        splashActivity.messageDialog2.dispose();
        splashActivity.startActivity(this.intent);
        splashActivity.finish();
    }
}
