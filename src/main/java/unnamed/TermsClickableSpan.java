/*
 * Clickable span for a link inside the join screen's text. A tap starts NaviDetailActivity with
 * the intent that its getIntent builds for TermsPolicyFragment.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import inc.selsaren.passicon.ui.intro.UserJoinActivity;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.fragment.TermsPolicyFragment;

/** The join screen's terms link (sign_up_desc_in): opens the terms page. */
public final class TermsClickableSpan extends ClickableSpan {
    public final UserJoinActivity activity;

    public TermsClickableSpan(UserJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The stored activity serves as both the intent's context and its launcher.
        activity.startActivity(NaviDetailActivity.getIntent(activity, TermsPolicyFragment.class));
    }
}
