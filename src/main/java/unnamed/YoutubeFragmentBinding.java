/*
 * Binding for a layout whose root is a ConstraintLayout holding one YouTubePlayerView. It has no
 * bound variables, so its dirty-flag bookkeeping only tracks whether a binding pass is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsaren.youtube.YouTubePlayerView;

public class YoutubeFragmentBinding extends YoutubeBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the youtube_fragment view id to slot 1 of the two-slot array filled by mapBindings.
        // Slot 0 holds the root layout.
        sparseIntArray.put(IdResources.youtube_fragment, 1);
    }

    public YoutubeFragmentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts)null, YoutubeFragmentBinding.sViewsWithIds));
    }

    private YoutubeFragmentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] mapBindings) {
        super(bindingComponent, root, (YouTubePlayerView)mapBindings[1]);
        // mDirtyFlags starts at -1, then invalidateAll sets it to 1 and requests a rebind.
        // executeBindings clears it to 0, and only then does hasPendingBindings return false.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields exist, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any variable id is accepted and reported as set, though nothing is stored.
        return true;
    }
}
