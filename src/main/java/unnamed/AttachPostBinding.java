/*
 * A data-binding class for a layout rooted in a ScrollView. It resolves eleven views once and
 * tracks a pending rebind with one dirty-flag field. The public constructor maps the view tree
 * into an 11-slot array through viewIdMap. The private constructor casts those slots into the
 * typed fields of FragmentWriteContentsBinding. No variables are bound, so executeBindings only
 * clears the flag, setVariable accepts every id, and field changes never cause work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AttachPostBinding extends FragmentWriteContentsBinding {
    /**
     * Maps view resource ids to their slot in the bindings array. Slot 0 is the root and is not
     * listed, which is why mapBindings is given 11 slots.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts as -1 (all bits set), so a fresh binding counts as pending. The constructor's
     * invalidateAll then sets it to 1, and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ResourceIds.layout_attach_image, 1);
        viewIdMap.put(ResourceIds.tv_title, 2);
        viewIdMap.put(ResourceIds.fl_preview, 3);
        viewIdMap.put(ResourceIds.iv_preview, 4);
        viewIdMap.put(ResourceIds.ib_preview_del, 5);
        viewIdMap.put(ResourceIds.ib_select_img, 6);
        viewIdMap.put(ResourceIds.layout_attach_youtube, 7);
        viewIdMap.put(ResourceIds.et_youtube, 8);
        viewIdMap.put(ResourceIds.et_contents, 9);
        viewIdMap.put(ResourceIds.bt_go_terms, 10);
    }

    public AttachPostBinding(@Nullable DataBindingComponent dataBindingComponent,
                    @NonNull View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewIdMap));
    }

    // The bound views are looked up once and handed to the base class.
    private AttachPostBinding(@Nullable DataBindingComponent dataBindingComponent,
                    @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (TextView) bindings[10],
                (AppCompatEditText) bindings[9],
                (AppCompatEditText) bindings[8],
                (FrameLayout) bindings[3],
                (ImageButton) bindings[5],
                (ImageButton) bindings[6],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[7],
                (TextView) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view, then invalidateAll schedules the first binding
        // pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same monitor that hasPendingBindings and invalidateAll
            // use, so its reads and writes do not interleave.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind is requested after the flag is set, so the binding reports as pending until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localField, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(
                    int variableId, @Nullable Object variable) {
        // Returning true for every id means no variable is ever rejected, even though none is
        // stored.
        return true;
    }

}
