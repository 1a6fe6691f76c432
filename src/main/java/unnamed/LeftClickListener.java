/*
 * Back-button listener that turns a click into a back press on its activity.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.core.CoreActivity;

/** The toolbar's left (back) button: a back press. */
public final class LeftClickListener extends ClickListener {
    public final CoreActivity activity;

    public LeftClickListener(CoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOneClick(View view) {
        // Goes through the dispatcher, so registered back callbacks get the press before default
        // handling.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
