/*
 * Handles the welcome-star section's show-more button: it logs the menu click and opens the star
 * list screen inside NaviDetailActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import inc.selsaren.passicon.ui.main.dialogfragment.WelcomeStarListFragment;
import inc.selsaren.passicon.ui.main.fragment.home.WelcomeStarSectionFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;

/**
 * Case 3 of the merged ClickRouter: the welcome-star section's show-more button opens the star list.
 */
public final class HotStarMoreClickListener implements View.OnClickListener {
    public final WelcomeStarSectionFragment target;

    public HotStarMoreClickListener(WelcomeStarSectionFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = target;
        AnalyticsTracker.logClickMenuEvent("home", "show_more_hot_star");
        // Uses requireContext, which throws if the fragment is no longer attached.
        Intent intent = NaviDetailActivity.getIntent(fragment.requireContext(),
                WelcomeStarListFragment.class);
        // If getIntent returns null, only the click is logged.
        if (intent != null) {
            fragment.startActivity(intent);
        }
        return;
    }
}
