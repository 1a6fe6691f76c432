/*
 * A click handler for the write-contents screen that opens the terms and policy screen. It asks
 * NaviDetailActivity for an intent that hosts TermsPolicyFragment and starts it from the
 * fragment's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import inc.selsaren.passicon.ui.contents.fragment.WriteContentsFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.fragment.TermsPolicyFragment;

/**
 * Case 6 of the merged ClickRouter: the write screen's terms button opens the terms and policy screen.
 */
public final class WriteTermsClickListener implements View.OnClickListener {
    public final WriteContentsFragment target;

    public WriteTermsClickListener(WriteContentsFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target is read as a plain Fragment only to reach getActivity(), which builds the
        // intent and launches it.
        Fragment fragment = target;
        Intent intent = NaviDetailActivity.getIntent(fragment.getActivity(), TermsPolicyFragment.class);
        fragment.getActivity().startActivity(intent);
        return;
    }
}
