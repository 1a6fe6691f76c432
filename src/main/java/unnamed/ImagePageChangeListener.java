/*
 * Updates MultiImageDialogFragment's page counter with a 1-based number, so page 0 shows "1".
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import inc.selsaren.passicon.ui.main.fragment.MultiImageDialogFragment;

/** Shows the current page, 1-based, in MultiImageDialogFragment's counter. */
public final class ImagePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final MultiImageDialogFragment fragment;

    public ImagePageChangeListener(MultiImageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // A null binding, as when the fragment has no view, means the change is ignored.
        if (fragment.binding != null) fragment.binding.num.setText(String.valueOf(position + 1));
    }
}
