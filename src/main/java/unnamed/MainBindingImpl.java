/*
 * Data binding for the main screen layout. It maps 26 view slots, wires five bottom-menu click
 * areas to callbacks that forward a tab index to the page's `onBottomMenuClicked`, and marks the
 * menu item for the selected tab as selected, checked and bold. Dirty-flag bits record what
 * changed: 1 the nested bottom binding, 2 the tab index, 4 the page, and 16 a full invalidate.
 * Setters store a value, set its bit and request a rebind; `executeBindings` takes and clears the
 * bits under a lock and applies only the blocks they select.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;

import inc.selsaren.passicon.ui.daro.DaroLineBannerView;
import inc.selsaren.passicon.ui.main.MainActivity;

public class MainBindingImpl extends MainBinding implements OnClickCallbackListener {
    /**
     * Slot count shared with `mapBindings`; every index cast in the constructor lies below 26.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    public static final SparseIntArray sViewsWithIds;
    public final OnClickCallback mCallback1;
    public final OnClickCallback mCallback2;
    public final OnClickCallback mCallback3;
    public final OnClickCallback mCallback4;
    public final OnClickCallback mCallback5;
    public long mDirtyFlags;

    static {
        // The bottom-star layout is included inside the view at slot 1 and bound into slot 19.
        sIncludes.setIncludes(1, new String[]{"view_mystar_bottom"}, new int[]{19}, new int[]{LayoutResources2.view_mystar_bottom});
        // Views that only need lookup by id, mapped to their slot indices in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainViewPager, 21);
        sViewsWithIds.put(R.id.appbar, 20);
        sViewsWithIds.put(R.id.overlayContentView, 22);
        sViewsWithIds.put(R.id.nvView, 25);
        sViewsWithIds.put(R.id.bottomNaviagtion, 23);
        sViewsWithIds.put(R.id.bottomLineBannerContainer, 24);
    }

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` fills a 26-slot array that the private constructor casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (CoordinatorLayout) bindings[1], (AppBarLayout) bindings[20], (DaroLineBannerView) bindings[24], (ImageView) bindings[4], (CheckedTextView) bindings[5], (ImageView) bindings[7], (CheckedTextView) bindings[8], (ImageView) bindings[10], (CheckedTextView) bindings[11], (ImageView) bindings[13], (CheckedTextView) bindings[14], (ImageView) bindings[16], (CheckedTextView) bindings[17], (FrameLayout) bindings[3], (FrameLayout) bindings[6], (FrameLayout) bindings[9], (FrameLayout) bindings[12], (FrameLayout) bindings[15], (FrameLayout) bindings[23], (DrawerLayout) bindings[0], (ViewPager2) bindings[21], (NavigationView) bindings[25], (FragmentContainerView) bindings[22], (ViewBottomMyStarBinding) bindings[19]);
        // All bits are set while the constructor runs; `invalidateAll` at the end replaces them
        // with 16.
        this.mDirtyFlags = -1L;
        // Tags used to locate views during mapping are cleared once the views are held in fields.
        this.activityMain.setTag(null);
        this.bottomMenu0Image.setTag(null);
        this.bottomMenu0Text.setTag(null);
        this.bottomMenu1Image.setTag(null);
        this.bottomMenu1Text.setTag(null);
        this.bottomMenu2Image.setTag(null);
        this.bottomMenu2Text.setTag(null);
        this.bottomMenu3Image.setTag(null);
        this.bottomMenu3Text.setTag(null);
        this.bottomMenu4Image.setTag(null);
        this.bottomMenu4Text.setTag(null);
        this.bottomMenuClickArea0.setTag(null);
        this.bottomMenuClickArea1.setTag(null);
        this.bottomMenuClickArea2.setTag(null);
        this.bottomMenuClickArea3.setTag(null);
        this.bottomMenuClickArea4.setTag(null);

        this.drawerLayout.setTag(null);
        CollapsingToolbarLayout collapsingToolbarLayout6 = (CollapsingToolbarLayout) bindings[2];
        collapsingToolbarLayout6.setTag(null);
        // Slot 18 holds the toolbar include; it is bound only when present, and the result is not
        // kept.
        Object item19 = bindings[18];
        if (item19 != null) {
            ToolbarBinding.bind((View) item19);
        }

        // Attaches the nested bottom binding so that it is invalidated, rebound and given the
        // lifecycle owner together with this one.
        setContainedBinding(this.viewMystarBottom);
        setRootTag(root);
        // Callback ids do not follow field names: click areas 0 to 4 receive ids 1 to 5, as wired
        // in `executeBindings`.
        this.mCallback3 = new OnClickCallback(this, 4);
        this.mCallback1 = new OnClickCallback(this, 2);
        this.mCallback5 = new OnClickCallback(this, 5);
        this.mCallback2 = new OnClickCallback(this, 3);
        this.mCallback4 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ids map to tab indices 1→1, 2→2, 3→0, 4→3, 5→4. This matches the selection rule in
        // `executeBindings`, so click area n and menu item n use the same tab index. A null page
        // ignores the click.
        switch (sourceId) {
            case 1:
                MainActivity page = this.mPage;
                if (page != null) {
                    page.onBottomMenuClicked(1);
                    return;
                }
                return;
            case 2:
                MainActivity activity22 = this.mPage;
                if (activity22 != null) {
                    activity22.onBottomMenuClicked(2);
                    return;
                }
                return;
            case 3:
                MainActivity activity3 = this.mPage;
                if (activity3 != null) {
                    activity3.onBottomMenuClicked(0);
                    return;
                }
                return;
            case 4:
                MainActivity activity4 = this.mPage;
                if (activity4 != null) {
                    activity4.onBottomMenuClicked(3);
                    return;
                }
                return;
            case 5:
                MainActivity activity5 = this.mPage;
                if (activity5 != null) {
                    activity5.onBottomMenuClicked(4);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared together, so a setter that runs during the rebind sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int tabIndex = this.mSelectedTabIndex;
        // 18 is bits 16 and 2, so the selection state is reapplied after a tab-index change or a
        // full invalidate.
        long j17 = 18 & flags;
        boolean menu0Selected = false;
        boolean menu1Selected = false;
        boolean menu2Selected = false;
        boolean menu3Selected = false;
        boolean menu4Selected = false;
        if (j17 != 0) {
            // Menu item 2 is the one for tab 0; for example, tab index 1 selects item 0 and clears
            // the other four.
            menu0Selected = tabIndex == 1;
            menu1Selected = tabIndex == 2;
            menu2Selected = tabIndex == 0;
            menu3Selected = tabIndex == 3;
            menu4Selected = tabIndex == 4;
        }
        if (j17 != 0) {
            this.bottomMenu0Image.setSelected(menu0Selected);
            this.bottomMenu0Text.setChecked(menu0Selected);
            ViewBindingAdapters.setTextStyleBold(this.bottomMenu0Text, menu0Selected);
            this.bottomMenu1Image.setSelected(menu1Selected);
            this.bottomMenu1Text.setChecked(menu1Selected);
            ViewBindingAdapters.setTextStyleBold(this.bottomMenu1Text, menu1Selected);
            this.bottomMenu2Image.setSelected(menu2Selected);
            this.bottomMenu2Text.setChecked(menu2Selected);
            ViewBindingAdapters.setTextStyleBold(this.bottomMenu2Text, menu2Selected);
            this.bottomMenu3Image.setSelected(menu3Selected);
            this.bottomMenu3Text.setChecked(menu3Selected);
            ViewBindingAdapters.setTextStyleBold(this.bottomMenu3Text, menu3Selected);
            this.bottomMenu4Image.setSelected(menu4Selected);
            this.bottomMenu4Text.setChecked(menu4Selected);
            ViewBindingAdapters.setTextStyleBold(this.bottomMenu4Text, menu4Selected);
        }
        // Listeners are attached only on a full invalidate, because no setter sets bit 16.
        if ((flags & 16) != 0) {
            this.bottomMenuClickArea0.setOnClickListener(this.mCallback4);
            this.bottomMenuClickArea1.setOnClickListener(this.mCallback1);
            this.bottomMenuClickArea2.setOnClickListener(this.mCallback2);
            this.bottomMenuClickArea3.setOnClickListener(this.mCallback3);
            this.bottomMenuClickArea4.setOnClickListener(this.mCallback5);
        }
        // The nested binding is executed on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.viewMystarBottom);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending bindings count whether they are this binding's own dirty bits or the nested
            // binding's.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewMystarBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 rather than OR-ing is enough, because both the selection block (mask
            // 18) and the listener block test bit 16.
            this.mDirtyFlags = 16L;
        }
        this.viewMystarBottom.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested bottom binding, and only its field id 0 set bit 1; every
        // other change is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        ViewBottomMyStarBinding binding = (ViewBottomMyStarBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.viewMystarBottom.setLifecycleOwner(owner);
    }

    @Override
    public void setIsShowBottomNavigation(@Nullable Boolean IsShowBottomNavigation) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mIsShowBottomNavigation = IsShowBottomNavigation;
    }

    @Override
    public void setPage(@Nullable MainActivity Page) {
        this.mPage = Page;
        synchronized (this) {
            // No block in `executeBindings` tests bit 4; the click callbacks read `mPage` at click
            // time, so a new page takes effect on the next click.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setSelectedTabIndex(int index) {
        this.mSelectedTabIndex = index;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public boolean setVariable(int index, @Nullable Object variable) {
        // Ids 52, 45 and 31 route to the three setters, and any other id returns false. A null
        // value for id 52 throws on unboxing.
        if (52 == index) {
            setSelectedTabIndex(((Integer) variable).intValue());
        } else if (45 == index) {
            setPage((MainActivity) variable);
        } else if (31 != index) {
            return false;
        } else {
            Boolean bool = (Boolean) variable;
            setIsShowBottomNavigation(bool);
        }
        return true;
    }
}
