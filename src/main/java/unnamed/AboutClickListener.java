package unnamed;

import android.content.Intent;
import android.view.View;

import inc.selsaren.passicon.ui.intro.IntroduceActivity;
import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;

/**
 * The login screen's "about this app" button: shows the introduction pages. Without EXTRA_CC the
 * introduction just closes at its end, back to the login screen.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final OAuthLoginActivity activity;

    public AboutClickListener(OAuthLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, IntroduceActivity.class));
    }
}
