package unnamed;

import androidx.activity.OnBackPressedCallback;

import inc.selsaren.passicon.core.CoreActivity;

/** The back-press callback CoreActivity registers: hands the press to CoreActivity.handleBackPressed. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final CoreActivity activity;

    public BackPressCallback(CoreActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.handleBackPressed();
    }
}
