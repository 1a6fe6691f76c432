/*
 * Data binding for a layout with an ImageView and a TextView that applies a fixed 6 dp corner
 * radius to the image. One dirty bit tracks whether that single binding still has to run.
 * Construction and invalidateAll set the bit and request a rebind, and executeBindings clears it
 * under the lock before applying the radius.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CornerImageBinding extends BaseCornerImageBinding {
    @NonNull
    public final ImageView image;
    public long mDirtyFlags;

    public CornerImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Two views are mapped from the root views: index 0 is the image and index 1 the text
        // view.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 2, null, null));
    }

    private CornerImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0);
        // Starting at -1 marks every bit dirty until invalidateAll narrows the flags to bit 1.
        this.mDirtyFlags = -1L;
        this.image = (ImageView) bindings[0];
        this.image.setTag(null);
        ((TextView) bindings[1]).setTag(null);

        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset in one locked step, so an invalidation that arrives
            // while binding runs is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.setCornerRadiusDp(this.image, 6.0f);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
