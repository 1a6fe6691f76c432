/*
 * Implements the main screen binding. The static tables tell mapBindings which slots of a 25-entry
 * array receive the two included layouts and the views found by id. The constructor then takes the
 * views out of that array and creates five click callbacks. The setters for page and
 * selectedTabIndex set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot
 * of those bits and clears them, updates the tab highlight when the index bit or the initial bit
 * is set, and attaches the click listeners only on the initial pass. It then flushes both nested
 * bindings. A click on tab area N reaches _internalCallbackOnClick, which reads mPage at that
 * moment and calls onBottomMenuClicked(N).
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding implements inc.selsaren.passicon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size 25 matches the one given to mapBindings. The view_mystar_bottom include
        // under slot 1 goes into slot 19, and the navigation_login include under slot 18 goes into
        // slot 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"view_mystar_bottom"},
            new int[] {19},
            new int[] {inc.selsaren.passicon.R.layout.view_mystar_bottom});
        sIncludes.setIncludes(18, 
            new String[] {"navigation_login"},
            new int[] {20},
            new int[] {inc.selsaren.passicon.R.layout.navigation_login});
        // Views located by their id get slots 21 to 24, so the constructor can pass them to the
        // parent's fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(inc.selsaren.passicon.R.id.appbar, 21);
        sViewsWithIds.put(inc.selsaren.passicon.R.id.mainViewPager, 22);
        sViewsWithIds.put(inc.selsaren.passicon.R.id.overlayContentView, 23);
        sViewsWithIds.put(inc.selsaren.passicon.R.id.bottomNaviagtion, 24);
    }
    /**
     * The CollapsingToolbarLayout in slot 2 is kept only so its tag can be cleared. Nothing
     * touches it afterwards.
     */
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;
    /**
     * Each callback carries a source id from 1 to 5, and _internalCallbackOnClick maps that id to
     * menu index id minus 1. The field suffixes do not match the ids: mCallback6, for example,
     * carries 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves observed-field ids 0 and 1, which onFieldChange uses for
        // viewMystarBottom and naviLogin.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.CheckedTextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.CheckedTextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.CheckedTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            , (inc.selsaren.passicon.databinding.NavigationLoginBinding) bindings[20]
            , (com.google.android.material.navigation.NavigationView) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[23]
            , (inc.selsaren.passicon.databinding.ViewMystarBottomBinding) bindings[19]
            );
        // Clears the marker tag that mapBindings used on each of these views, so their tags are
        // free again.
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
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the nested binding to this one as its container. naviLogin and viewMystarBottom
        // are linked the same way.
        setContainedBinding(this.naviLogin);
        this.nvView.setTag(null);
        setContainedBinding(this.viewMystarBottom);
        setRootTag(root);
        // The callbacks are created once the views exist, but they are only attached during
        // executeBindings. Ids 1 to 5 line up with click areas 0 to 4.
        mCallback8 = new inc.selsaren.passicon.generated.callback.OnClickListener(this, 3);
        mCallback6 = new inc.selsaren.passicon.generated.callback.OnClickListener(this, 1);
        mCallback10 = new inc.selsaren.passicon.generated.callback.OnClickListener(this, 5);
        mCallback9 = new inc.selsaren.passicon.generated.callback.OnClickListener(this, 4);
        mCallback7 = new inc.selsaren.passicon.generated.callback.OnClickListener(this, 2);
        // Runs last, so the initial 0x20 bit is set only after every field that the pass reads is
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full pass. executeBindings treats it as the signal to refresh the
                // tab highlight and attach listeners. Plain assignment replaces any bits set
                // earlier, and 0x20 already covers their work.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated too, so the next pass redraws them completely.
        viewMystarBottom.invalidateAll();
        naviLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, because executeBindings
        // flushes them along with this binding.
        if (viewMystarBottom.hasPendingBindings()) {
            return true;
        }
        if (naviLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43: selectedTabIndex
        if (43 == variableId) {
            // The cast unboxes the Object, so a null or non-Integer value throws instead of being
            // ignored.
            setSelectedTabIndex((int) variable);
        }
        // 36: page
        else if (36 == variableId) {
            setPage((inc.selsaren.passicon.ui.main.MainActivity) variable);
        }
        // 23: isShowBottomNavigation
        else if (23 == variableId) {
            setIsShowBottomNavigation((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit, notification or rebind follows, and executeBindings
     * never reads this field.
     */
    public void setIsShowBottomNavigation(@Nullable Boolean IsShowBottomNavigation) {
        this.mIsShowBottomNavigation = IsShowBottomNavigation;
    }

    public void setPage(@Nullable inc.selsaren.passicon.ui.main.MainActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x8 marks that the page changed. No view update in executeBindings depends on this
            // bit, but clicks pick up the new page because they read mPage when they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setSelectedTabIndex(int SelectedTabIndex) {
        this.mSelectedTabIndex = SelectedTabIndex;
        synchronized(this) {
            // 0x4 marks that the index changed. Together with 0x20 it forms the 0x24 mask that
            // refreshes the tab highlight.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so both nested bindings observe with the owner this binding
        // uses.
        viewMystarBottom.setLifecycleOwner(lifecycleOwner);
        naviLogin.setLifecycleOwner(lifecycleOwner);
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Ids 0 and 1 match the two nested bindings reserved in the constructor. Any other id
            // reports no change.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewMystarBottom((inc.selsaren.passicon.databinding.ViewMystarBottomBinding) object, fieldId);
                case 1 :
                    return onChangeNaviLogin((inc.selsaren.passicon.databinding.NavigationLoginBinding) object, fieldId);
            }
            return false;
        }
        private boolean onChangeViewMystarBottom(inc.selsaren.passicon.databinding.ViewMystarBottomBinding ViewMystarBottom, int fieldId) {
            // 0: any property changed
            if (fieldId == 0) {
                synchronized(this) {
                    // 0x1 records a change in viewMystarBottom. Returning true tells the caller
                    // that a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeNaviLogin(inc.selsaren.passicon.databinding.NavigationLoginBinding NaviLogin, int fieldId) {
            // 0: any property changed
            if (fieldId == 0) {
                synchronized(this) {
                    // 0x2 is the naviLogin counterpart of the 0x1 bit above.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags under the lock means that a setter
            // running during this pass sets fresh bits for the next pass instead of having them
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedTabIndex = mSelectedTabIndex;
        boolean tabIndexSelected2 = false;
        boolean tabIndexSelected3 = false;
        boolean tabIndexSelected0 = false;
        boolean tabIndexSelected1 = false;
        boolean tabIndexSelected4 = false;

        // Example: after setSelectedTabIndex(2) the flags hold 0x4, so only tabIndexSelected2
        // becomes true. An index outside 0 to 4, such as -1, leaves all five flags false and no
        // tab highlighted.
        if ((dirtyFlags & 0x24L) != 0) {
        if(selectedTabIndex == 2) {
                    tabIndexSelected2 = true;
        }
        if(selectedTabIndex == 3) {
                    tabIndexSelected3 = true;
        }
        if(selectedTabIndex == 0) {
                    tabIndexSelected0 = true;
        }
        if(selectedTabIndex == 1) {
                    tabIndexSelected1 = true;
        }
        if(selectedTabIndex == 4) {
                    tabIndexSelected4 = true;
        }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Each tab gets its flag in three ways: the image's selected state, the text's checked
            // state, and bold style through setTextStyleBold. Highlighting one tab therefore also
            // clears the other four.
            this.bottomMenu0Image.setSelected(tabIndexSelected0);
            this.bottomMenu0Text.setChecked(tabIndexSelected0);
            inc.selsaren.passicon.extensions.ViewBindingAdapterKt.setTextStyleBold(this.bottomMenu0Text, tabIndexSelected0);
            this.bottomMenu1Image.setSelected(tabIndexSelected1);
            this.bottomMenu1Text.setChecked(tabIndexSelected1);
            inc.selsaren.passicon.extensions.ViewBindingAdapterKt.setTextStyleBold(this.bottomMenu1Text, tabIndexSelected1);
            this.bottomMenu2Image.setSelected(tabIndexSelected2);
            this.bottomMenu2Text.setChecked(tabIndexSelected2);
            inc.selsaren.passicon.extensions.ViewBindingAdapterKt.setTextStyleBold(this.bottomMenu2Text, tabIndexSelected2);
            this.bottomMenu3Image.setSelected(tabIndexSelected3);
            this.bottomMenu3Text.setChecked(tabIndexSelected3);
            inc.selsaren.passicon.extensions.ViewBindingAdapterKt.setTextStyleBold(this.bottomMenu3Text, tabIndexSelected3);
            this.bottomMenu4Image.setSelected(tabIndexSelected4);
            this.bottomMenu4Text.setChecked(tabIndexSelected4);
            inc.selsaren.passicon.extensions.ViewBindingAdapterKt.setTextStyleBold(this.bottomMenu4Text, tabIndexSelected4);
        }
        // Only the initial pass carries 0x20, so the listeners are attached once. They stay
        // correct because they read mPage when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bottomMenuClickArea0.setOnClickListener(mCallback6);
            this.bottomMenuClickArea1.setOnClickListener(mCallback7);
            this.bottomMenuClickArea2.setOnClickListener(mCallback8);
            this.bottomMenuClickArea3.setOnClickListener(mCallback9);
            this.bottomMenuClickArea4.setOnClickListener(mCallback10);
        }
        // The nested bindings run after this binding's own views, so the whole tree settles in one
        // pass.
        executeBindingsOn(viewMystarBottom);
        executeBindingsOn(naviLogin);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. An id outside 1 to 5
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // page
                inc.selsaren.passicon.ui.main.MainActivity page = mPage;


                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                // When no page is set, the click is dropped without any effect.
                if (pageJavaLangObjectNull) {




                    // Source id 1 comes from bottomMenuClickArea0, so it reports menu index 0.
                    // Cases 2 to 5 follow the same pattern with indexes 1 to 4.
                    page.onBottomMenuClicked(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // page
                inc.selsaren.passicon.ui.main.MainActivity page = mPage;


                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {




                    page.onBottomMenuClicked(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // page
                inc.selsaren.passicon.ui.main.MainActivity page = mPage;


                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {




                    page.onBottomMenuClicked(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // page
                inc.selsaren.passicon.ui.main.MainActivity page = mPage;


                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {




                    page.onBottomMenuClicked(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // page
                inc.selsaren.passicon.ui.main.MainActivity page = mPage;


                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {




                    page.onBottomMenuClicked(4);
                }
                break;
            }
        }
    }
}
