/*
 * Click listener that keeps an integer selector; onClick switches on it, and both case 0 and every
 * other value return without using the clicked view.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.contents.MyStarSearchPage;

public final class PageClickListener implements View.OnClickListener {
    public final int which;

    public PageClickListener(int which) {
        this.which = which;
    }

    private final void onViewClicked(View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                break;
            default: {
                int index = MyStarSearchPage.DEFAULT_INDEX;
                break;
            }
        }
    }
}
