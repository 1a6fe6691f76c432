/*
 * Data binding for a mission banner layout with six image views, five dividers and no bound
 * variables. The constructor maps the layout's 12 views by index and hands them to the base class.
 * Because nothing is bound, executeBindings only clears the dirty flags. setVariable reports every
 * variable as handled and ignores it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MissionBannerBinding extends MissionBannerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, which
     * needs no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ResourceIds.iv_bring_jelly, 1);
        sViewsWithIds.put(ResourceIds.divider1, 2);
        sViewsWithIds.put(ResourceIds.iv_shop, 3);
        sViewsWithIds.put(ResourceIds.divider2, 4);
        sViewsWithIds.put(ResourceIds.iv_video_ad, 5);
        sViewsWithIds.put(ResourceIds.divider3, 6);
        sViewsWithIds.put(ResourceIds.iv_lottery, 7);
        sViewsWithIds.put(ResourceIds.divider4, 8);
        sViewsWithIds.put(ResourceIds.mission_zenvitec, 9);
        sViewsWithIds.put(ResourceIds.divider5, 10);
        sViewsWithIds.put(ResourceIds.mission_tapjoy, 11);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MissionBannerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 12 is the total number of slots: the root plus the 11 ids registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private MissionBannerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Dividers from the even slots 2 to 10 are passed first, then the image views from odd
        // slots in the order 1, 7, 3, 5, 9, 11.
        super(dataBindingComponent, view, (View) bindings[2], (View) bindings[4], (View) bindings[6], (View) bindings[8], (View) bindings[10], (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[11]);
        // All dirty bits start set. invalidateAll then narrows them to 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
