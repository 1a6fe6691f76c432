/*
 * Data binding that ties a MyStarSearchPageModel (the model variable) and a MyStarSearchPage (the
 * page variable) to the views of a star search layout. Setters and observer callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and refreshes
 * only the view groups whose bits are set. The star info LiveData and the search state StateFlow
 * are registered as observed fields 0 and 1, so their changes come back in through onFieldChange.
 * Clicks on five views arrive at _internalCallbackOnClick by source id and are forwarded to the
 * page when one is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.generated.callback.OnClickListener;
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO;
import inc.selsaren.passicon.ui.contents.MyStarSearchPage;
import inc.selsaren.passicon.ui.contents.MyStarSearchPageModel;
import inc.selsaren.passicon.ui.contents.SearchKeywordState;

import kotlinx.coroutines.flow.StateFlow;

public class MyStarSearchBindingImpl extends MyStarSearchBinding implements OnClickListener.Listener {

    /**
     * Maps the layout ids of views that have no bound expressions to their slot in the array built
     * by mapBindings. Slots 14 to 20 are then cast and handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resultListView, 14);
        sViewsWithIds.put(R.id.initDimCover, 15);
        sViewsWithIds.put(R.id.headerView, 16);
        sViewsWithIds.put(R.id.myStarFrame, 17);
        sViewsWithIds.put(R.id.searchBox, 18);
        sViewsWithIds.put(R.id.progressLineView, 19);
        sViewsWithIds.put(R.id.floatingHeart, 20);
    }
    // dirty flags: 0x1 myStarInfo, 0x2 state, 0x4 model, 0x8 page, 0x10 all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * The layout in slot 5 is held here because the superclass has no field for it. Its visibility
     * follows whether star info is present.
     */
    @NonNull
    public final LinearLayout mboundView5;
    // click listeners
    @Nullable
    public final OnClickListener mCallback30;
    @Nullable
    public final OnClickListener mCallback32;
    @Nullable
    public final OnClickListener mCallback27;
    @Nullable
    public final OnClickListener mCallback29;
    @Nullable
    public final OnClickListener mCallback26;

    /**
     * Builds the 21-slot view array from root, with sViewsWithIds supplying slots 14 to 20, and
     * hands it to the private constructor.
     */
    public MyStarSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private MyStarSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot that the layout or sViewsWithIds assigns. Otherwise the
        // cast throws ClassCastException or the wrong view lands in a field.
        super(bindingComponent, root
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[3]
            , (AppCompatButton) bindings[4]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[1]
            , (TextView) bindings[8]
            , (AppCompatButton) bindings[20]
            , (FrameLayout) bindings[16]
            , (View) bindings[15]
            , (RelativeLayout) bindings[17]
            , (View) bindings[19]
            , (RecyclerView) bindings[14]
            , (AppCompatEditText) bindings[18]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[2]
            , (ImageButton) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // mapBindings found these views by their tags. The tags are cleared once each view is
        // captured.
        this.btnLeft.setTag(null);
        this.checkboxLayout.setTag(null);
        this.checkboxMystar.setTag(null);
        this.dimCover1.setTag(null);
        this.dimCover2.setTag(null);
        this.dimCover3.setTag(null);
        this.fanCount.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.searchButton.setTag(null);
        this.starImg.setTag(null);
        this.toolbarBtnRight.setTag(null);
        this.tvAgency.setTag(null);
        this.tvName.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 5);
        mCallback32 = new OnClickListener(this, 3);
        mCallback27 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 4);
        // Sets only the 0x10 flag and schedules a rebind. The first executeBindings therefore
        // attaches the click listeners and computes every value.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock. A change that arrives while the views
        // update sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start out null or 0. With a null mModel, the text, image and state adapters
        // receive null, and the visibility check sees no star info and yields GONE.
        int viewModelMyStarViewVisibilityViewGONEViewVISIBLE = 0;
        LikeStarInfoVO viewModelMyStarInfoGetValue = null;
        String viewModelMyStarFanCount = null;
        LiveData<LikeStarInfoVO> viewModelMyStarInfo = null;
        String viewModelMyStarName = null;
        String viewModelMyStarGroupName = null;
        SearchKeywordState viewModelStateValue = null;
        StateFlow<SearchKeywordState> viewModelState = null;
        MyStarSearchPageModel viewModel = mModel;
        String viewModelMyStarThumbnail = null;

        // 0x17 is the union of every flag any value below depends on: 0x1, 0x2, 0x4 and 0x10. A
        // change to the page alone (0x8) skips all model reads.
        if ((dirtyFlags & 0x17L) != 0) {


            // Star info depends on 0x15: its LiveData (0x1), the model (0x4) or a full rebind
            // (0x10). Example: dirty 0x1 gives 0x1 & 0x15 = 0x1 but 0 against 0x14 and 0x16, so
            // only this block and the visibility update run.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myStarInfo
                        viewModelMyStarInfo = viewModel.getMyStarInfo();
                    }
                    // Registers the LiveData as observed field 0 even when it is null. This
                    // replaces any earlier registration, so after a model swap only the current
                    // model's LiveData triggers rebinds.
                    updateLiveDataRegistration(0, viewModelMyStarInfo);


                    if (viewModelMyStarInfo != null) {
                        // read viewModel.myStarInfo.getValue()
                        viewModelMyStarInfoGetValue = viewModelMyStarInfo.getValue();
                    }

                    boolean viewModelMyStarInfoGetValueNonNull = (viewModelMyStarInfoGetValue) != (null);
                if ((dirtyFlags & 0x15L) != 0) {
                    if(viewModelMyStarInfoGetValueNonNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.myStarInfo.getValue() != null ? VISIBLE : GONE
                    viewModelMyStarViewVisibilityViewGONEViewVISIBLE = ((viewModelMyStarInfoGetValueNonNull) ? (View.VISIBLE) : (View.GONE));
            }
            // Name, group name, thumbnail and fan count are plain getters and are not observed.
            // They refresh only on a model change (0x4) or a full rebind (0x10), never when the
            // LiveData or StateFlow changes.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myStarName
                        viewModelMyStarName = viewModel.getMyStarName();
                        // read viewModel.myStarGroupName
                        viewModelMyStarGroupName = viewModel.getMyStarGroupName();
                        // read viewModel.myStarThumbnail
                        viewModelMyStarThumbnail = viewModel.getMyStarThumbnail();
                        // read viewModel.myStarFanCount
                        viewModelMyStarFanCount = viewModel.getMyStarFanCount();
                    }
            }
            // Search state depends on 0x16: its StateFlow (0x2), the model (0x4) or a full rebind
            // (0x10).
            if ((dirtyFlags & 0x16L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getState()
                        viewModelState = viewModel.getState();
                    }
                    // Registers the StateFlow as observed field 1, whose changes reach
                    // onChangeModelState and set 0x2.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.getState().getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind. The page is read at click time, so
        // changing the page needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLeft.setOnClickListener(mCallback26);
            this.checkboxMystar.setOnClickListener(mCallback29);
            this.searchButton.setOnClickListener(mCallback32);
            this.starImg.setOnClickListener(mCallback27);
            this.toolbarBtnRight.setOnClickListener(mCallback30);
        }
        // checkboxLayout and mboundView5 are shown only while the star info LiveData holds a
        // non-null value.
        if ((dirtyFlags & 0x15L) != 0) {

            this.checkboxLayout.setVisibility(viewModelMyStarViewVisibilityViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelMyStarViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The same state value goes to all three dim covers, and setSearchDimCover decides
            // what each one shows.
            BindingAdapters.setSearchDimCover(this.dimCover1, viewModelStateValue);
            BindingAdapters.setSearchDimCover(this.dimCover2, viewModelStateValue);
            BindingAdapters.setSearchDimCover(this.dimCover3, viewModelStateValue);
        }
        // These four bindings take null values when there is no model, clearing the text and
        // passing a null URL to setCircleImageUrl.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.fanCount, viewModelMyStarFanCount);
            BindingAdapters.setCircleImageUrl(this.starImg, viewModelMyStarThumbnail);
            TextViewBindingAdapter.setText(this.tvAgency, viewModelMyStarGroupName);
            TextViewBindingAdapter.setText(this.tvName, viewModelMyStarName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each OnClickListener was given in the constructor. 1 is starImg
        // calling moveToMyStarPage, 2 is checkboxMystar calling unregisterMyStar, 3 is
        // searchButton calling searchStar, 4 is btnLeft calling handleBackPressed, and 5 is
        // toolbarBtnRight calling shareStar. Each case reads mPage once and does nothing when no
        // page is set, and an unknown id falls through with no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page
                MyStarSearchPage page = mPage;
                // page != null
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.moveToMyStarPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page
                MyStarSearchPage page = mPage;
                // page != null
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.unregisterMyStar();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page
                MyStarSearchPage page = mPage;
                // page != null
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.searchStar();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page
                MyStarSearchPage page = mPage;
                // page != null
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.handleBackPressed();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page
                MyStarSearchPage page = mPage;
                // page != null
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.shareStar();
                }
                break;
            }
        }
    }
    /**
     * Reports pending work while any dirty bit remains. Only executeBindings clearing the bits
     * makes this false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * 39 and 45 are the same ids that setModel and setPage pass to notifyPropertyChanged. Any
     * other id returns false, telling the caller this layout has no such variable. A value of the
     * wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setModel((MyStarSearchPageModel) variable);
        }
        else if (45 == variableId) {
            setPage((MyStarSearchPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking 0x4 so the rebind reads the new one. The next
     * executeBindings re-registers its LiveData and StateFlow.
     */
    @Override
    public void setModel(@Nullable MyStarSearchPageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Marks 0x8, which none of the group masks in executeBindings includes. The new page takes
     * effect simply because click handlers read mPage at click time.
     */
    @Override
    public void setPage(@Nullable MyStarSearchPage Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given at registration: 0 for the star info LiveData and 1 for the
     * state StateFlow. Returning true makes the base class schedule a rebind, and any other slot
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMyStarInfo((LiveData<LikeStarInfoVO>) object, fieldId);
            case 1 :
                return onChangeModelState((StateFlow<SearchKeywordState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, marks 0x1. Any other id is ignored and returns
     * false.
     */
    private boolean onChangeModelMyStarInfo(LiveData<LikeStarInfoVO> ModelMyStarInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the star info handler, but it marks 0x2 for the search state.
     */
    private boolean onChangeModelState(StateFlow<SearchKeywordState> ModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags rather than ORing, leaving only 0x10. Every group mask in
     * executeBindings includes 0x10, so the next pass recomputes and reapplies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
