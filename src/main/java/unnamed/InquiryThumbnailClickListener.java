package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.navigation.fragment.InquiryFragment;

/**
 * Click on one of the inquiry form's five thumbnail slots: clears a filled slot or opens the image picker
 * (InquiryFragment.onThumbnailClicked).
 */
public final class InquiryThumbnailClickListener implements View.OnClickListener {
    public final InquiryFragment fragment;
    public final int index;

    public InquiryThumbnailClickListener(InquiryFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onThumbnailClicked(this.index);
    }
}
