package unnamed;

import android.view.View;

import java.util.ArrayList;

import inc.selsaren.passicon.ui.navigation.InquiryDetailActivity;

/**
 * Click on one thumbnail of an inquiry reply: opens the image viewer on the reply's images at this
 * thumbnail's slot.
 */
public final class ReplyImageClickListener implements View.OnClickListener {
    public final InquiryDetailActivity activity;
    public final ArrayList<String> images;
    public final int index;

    public ReplyImageClickListener(InquiryDetailActivity activity, ArrayList<String> images, int index) {
        this.activity = activity;
        this.images = images;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.activity.imgViewerOpen(this.images, this.index);
    }
}
