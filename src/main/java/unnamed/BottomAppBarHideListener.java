/*
 * Reacts to the floating action button finishing its hide animation: sets the button's horizontal
 * translation to the value the bottom app bar's h returns for the stored index, then shows it
 * again.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarHideListener extends FloatingActionButton.OnVisibilityChangedListener {

    public final BottomAppBar bottomAppBar;
    public final int index;

    public BottomAppBarHideListener(BottomAppBar bottomAppBar, int index) {
        this.bottomAppBar = bottomAppBar;
        this.index = index;
    }

    @Override
    public void onHidden(@NonNull FloatingActionButton fab) {
        int fieldValue = BottomAppBar.z;
        fab.setTranslationX(bottomAppBar.h(index));
        // Showing the button only after the translation is set makes it reappear at the new
        // horizontal position.
        fab.show(new FabVisibilityCallback());
    }
}
