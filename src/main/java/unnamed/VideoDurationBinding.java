/*
 * Data binding for a thumbnail item that shows a video duration over an image with a progress bar.
 * Pending work is tracked in mDirtyFlags. setVideoDuration ORs in 1 and requests a rebind, and
 * invalidateAll sets 2. executeBindings reads and clears the flags under the lock, applies corner
 * radii when 2 is set, and updates the text and its visibility when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VideoDurationBinding extends ItemContentsViewThumbBinding {
    /**
     * Only the progress bar is looked up by view id, and it goes to slot 3 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit is set, but the constructor's invalidateAll resets it to 2.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final TextView mboundView2;

    public VideoDurationBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills a 4-slot array: slot 0 is the root frame, 1 the image, 2 the duration
        // text and 3 the progress bar.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private VideoDurationBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView)bindings[1], (ProgressBar)bindings[3]);
        this.imageView.setTag((Object)null);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.setRootTag(view);
        // Schedules the first bind with flags 2, which also sets the text, because 2 & 3 is
        // nonzero.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen together under the lock, so a setter that runs meanwhile
            // marks a new rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String videoDuration = this.videoDuration;
        long durationDirty = dirtyFlags & 3L;
        // For example, after invalidateAll with no duration set, durationDirty is 2 and
        // videoDuration is null, so the text view is hidden.
        boolean hasDuration = durationDirty != 0L && videoDuration != null;
        // Bit 2 is only set by invalidateAll, so the corner radii are applied once per full rebind.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setCornerRadiusDp(this.imageView, 5.0F);
            BindingAdapters.setCornerRadiusDp(this.mboundView0, 7.0F);
        }

        if (durationDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, videoDuration);
            BindingAdapters.bindIsVisible(this.mboundView2, hasDuration);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only id 60 is accepted, and it sets the duration; any other id returns false.
        if (60 == variableId) {
            this.setVideoDuration((String)value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setVideoDuration(@Nullable String videoDuration) {
        this.videoDuration = videoDuration;
        synchronized (this) {
            // Flag 1 marks only the duration, so the next bind skips the corner radii.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(ResourceIds.progressBar, 3);
    }
}
