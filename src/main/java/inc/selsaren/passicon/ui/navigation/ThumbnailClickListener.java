/*
 * Opens the inquiry's image viewer at the tapped thumbnail. The listener holds the image list and
 * hands it to the activity's imgViewerOpen with a start index.
 */
package inc.selsaren.passicon.ui.navigation;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import unnamed.ClickListener;
import unnamed.ResourceIds;

public final class ThumbnailClickListener extends ClickListener {
    public final ArrayList images;
    public final InquiryDetailActivity activity;

    public ThumbnailClickListener(InquiryDetailActivity activity, ArrayList images) {
        super();

        this.activity = activity;
        this.images = images;
    }

    @Override
    public void onOneClick(@NonNull View view) {

        // Thumbnails one to five map to indexes 0 to 4 of the list. Any other view id does
        // nothing.
        if (view.getId() == ResourceIds.thumbnail1) {
            this.activity.imgViewerOpen(this.images, 0);
        } else if (view.getId() == ResourceIds.thumbnail2) {
            this.activity.imgViewerOpen(this.images, 1);
        } else if (view.getId() == ResourceIds.thumbnail3) {
            this.activity.imgViewerOpen(this.images, 2);
        } else if (view.getId() == ResourceIds.thumbnail4) {
            this.activity.imgViewerOpen(this.images, 3);
        } else if (view.getId() == ResourceIds.thumbnail5) {
            this.activity.imgViewerOpen(this.images, 4);
        }
    }
}
