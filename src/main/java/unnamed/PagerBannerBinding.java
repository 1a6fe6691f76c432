/*
 * Binds a pager banner layout: views are mapped into typed fields, setters mark changes in
 * dirtyFlags and request a rebind, and executeBindings applies them to the ad marker. setVariable
 * routes id 2 to the banner height and id 1 to ad-mark visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import inc.selsaren.passicon.ui.main.view.indicator.PageCircleIndicator;
import inc.selsaren.passicon.ui.main.view.indicator.PageNumberIndicator;
import inc.selsaren.passicon.util.NestedScrollableHost;

public class PagerBannerBinding extends AbstractPagerBannerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager carries an id rather than a binding tag, so this table places it at binding
        // index 4.
        sViewsWithIds.put(ResourceIds.pager, 4);
    }

    // 0x2: adMarkVisible changed, 0x4: initial binding
    public long dirtyFlags = -1L;

    public PagerBannerBinding(@Nullable DataBindingComponent rootBindingComponent, @NonNull View[] root) {
        // Five binding slots: indices 0 to 3 come from tagged views and 4 from the id table.
        this(rootBindingComponent, root, ViewDataBinding.mapBindings(rootBindingComponent, root, 5, null, sViewsWithIds));
    }

    private PagerBannerBinding(@Nullable DataBindingComponent rootBindingComponent, @NonNull View[] root, Object[] bindings) {
        super(rootBindingComponent, root[0], (TextView) bindings[3], (PageCircleIndicator) bindings[2],
                (PageNumberIndicator) bindings[1], (ViewPager2) bindings[4], (NestedScrollableHost) bindings[0]);
        this.adMarker.setTag(null);
        this.pageCircleIndicator.setTag(null);
        this.pageNumberIndicator.setTag(null);
        this.pagerContainer.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x4 and schedules the first pass.
        invalidateAll();
    }

    /**
     * @return true if the binding has pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBannerHeight((java.lang.Integer) variable);

        }
        else if (1 == variableId) {
            setAdMarkVisible((java.lang.Boolean) variable);

        }
        else {
            // Unknown ids return false, so the caller knows the variable isn't part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
        final Boolean adMarkVisible = this.mAdMarkVisible;
        // Mask 6 selects bits 0x2 and 0x4, so the first pass sets visibility even if
        // setAdMarkVisible was never called.
        final long dirtyFlagsOrNot = dirtyFlags & 6;

        if ((dirtyFlags & 4) != 0) {
            ViewBindingAdapters.setCornerRadiusDp(this.adMarker, 3.0f);
            ViewBindingAdapters.setBorder(this.adMarker, 3.0f, 0.5f, 0xFF6F6D73);

        }
        // Example: after setAdMarkVisible alone the flags are 2, so only visibility runs; after
        // invalidateAll they are 4, so both blocks run.
        if ((dirtyFlagsOrNot) != 0) {
            ViewBindingAdapters.bindIsVisible(this.adMarker, adMarkVisible);
        }
    }

    @Override
    public void setAdMarkVisible(@Nullable Boolean adMarkVisible) {
        this.mAdMarkVisible = adMarkVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBannerHeight(int bannerHeight) {
        // Stored without setting a dirty bit or requesting a rebind.
        this.bannerHeight = bannerHeight;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

}
