/*
 * Binds the my-star search page layout to a MyStarSearchPageModel and a MyStarSearchPage. Setting
 * either variable, or a change in the model's myStarInfo LiveData or state StateFlow, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, then updates
 * only the views whose inputs changed. Click callbacks are created once in the constructor and
 * attached on a full rebind. Each click goes through _internalCallbackOnClick, which calls a page
 * method chosen by the callback's source id.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import inc.selsaren.passicon.R;

public class PageMyStarSearchBindingImpl extends PageMyStarSearchBinding implements inc.selsaren.passicon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array that mapBindings fills; the
        // constructor only casts these views, and executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchBox, 18);
        sViewsWithIds.put(R.id.resultListView, 14);
        sViewsWithIds.put(R.id.initDimCover, 15);
        sViewsWithIds.put(R.id.headerView, 16);
        sViewsWithIds.put(R.id.myStarFrame, 17);
        sViewsWithIds.put(R.id.progressLineView, 19);
        sViewsWithIds.put(R.id.floatingHeart, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Row whose visibility, like checkboxLayout's, follows whether model.myStarInfo currently
     * holds a value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PageMyStarSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the length of the bindings array, slots 0 to 20, covering both the tagged views
        // and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PageMyStarSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 observes model.myStarInfo and slot 1 observes
        // model.getState(), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on every view that receives values or listeners below, including the
        // root frame and row at slots 0 and 5.
        this.btnLeft.setTag(null);
        this.checkboxLayout.setTag(null);
        this.checkboxMystar.setTag(null);
        this.dimCover1.setTag(null);
        this.dimCover2.setTag(null);
        this.dimCover3.setTag(null);
        this.fanCount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.searchButton.setTag(null);
        this.starImg.setTag(null);
        this.toolbarBtnRight.setTag(null);
        this.tvAgency.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new inc.selsaren.passicon.generated.callback.OnClickListener(this, 4);
        // Source ids map as 1 star image to moveToMyStarPage, 2 my-star checkbox to
        // unregisterMyStar, 3 search button to searchStar, 4 left button to handleBackPressed and
        // 5 right toolbar button to shareStar; they must match the switch in
        // _internalCallbackOnClick.
        mCallback2 = new inc.selsaren.passicon.generated.callback.OnClickListener(this, 2);
        mCallback5 = new inc.selsaren.passicon.generated.callback.OnClickListener(this, 5);
        mCallback3 = new inc.selsaren.passicon.generated.callback.OnClickListener(this, 3);
        mCallback1 = new inc.selsaren.passicon.generated.callback.OnClickListener(this, 1);
        // The first pass runs with bit 0x10, so it both attaches listeners and reads whatever
        // model is set at that time.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 star info value, 0x2 search state value, 0x4 model, 0x8 page, 0x10
     * full rebind. 0x10 lies inside every mask in executeBindings (0x14, 0x15, 0x16, 0x17), so
     * this refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, reporting that this layout has no such variable.
        if (31 == variableId) {
            setModel((inc.selsaren.passicon.ui.contents.MyStarSearchPageModel) variable);
        }
        else if (36 == variableId) {
            setPage((inc.selsaren.passicon.ui.contents.MyStarSearchPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable inc.selsaren.passicon.ui.contents.MyStarSearchPageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls inside masks 0x14, 0x15 and 0x16, so a new model refreshes the star texts,
            // the row visibility and the dim covers, and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setPage(@Nullable inc.selsaren.passicon.ui.contents.MyStarSearchPage Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x8 is in no mask in executeBindings, so a new page changes no view; the click
            // callbacks read mPage only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0) or
        // updateStateFlowRegistration (1).
        switch (localFieldId) {
            case 0 :
                return onChangeModelMyStarInfo((androidx.lifecycle.LiveData<inc.selsaren.passicon.models.api.model.LikeStarInfoVO>) object, fieldId);
            case 1 :
                return onChangeModelState((kotlinx.coroutines.flow.StateFlow<inc.selsaren.passicon.ui.contents.SearchKeywordState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMyStarInfo(androidx.lifecycle.LiveData<inc.selsaren.passicon.models.api.model.LikeStarInfoVO> ModelMyStarInfo, int fieldId) {
        // Only field id 0 counts as a value change. Bit 0x1 reruns just the visibility branch
        // (mask 0x15), and true reports the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelState(kotlinx.coroutines.flow.StateFlow<inc.selsaren.passicon.ui.contents.SearchKeywordState> ModelState, int fieldId) {
        // Bit 0x2 reruns only the state branch (mask 0x16), so a new search state updates the dim
        // covers and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Flags are copied and cleared under the lock, so a change arriving while views update
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<inc.selsaren.passicon.models.api.model.LikeStarInfoVO> modelMyStarInfo = null;
        java.lang.String modelMyStarThumbnail = null;
        java.lang.String modelMyStarGroupName = null;
        kotlinx.coroutines.flow.StateFlow<inc.selsaren.passicon.ui.contents.SearchKeywordState> modelState = null;
        inc.selsaren.passicon.ui.contents.SearchKeywordState modelStateValue = null;
        inc.selsaren.passicon.models.api.model.LikeStarInfoVO modelMyStarInfoValue = null;
        int modelMyStarInfoVisibility = 0;
        java.lang.String modelMyStarName = null;
        java.lang.String modelMyStarFanCount = null;
        inc.selsaren.passicon.ui.contents.MyStarSearchPageModel model = mModel;

        // 0x17 is the union of the three model masks; a page-only change (0x8) skips every model
        // read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.myStarInfo
                        modelMyStarInfo = model.getMyStarInfo();
                    }
                    // Runs even when the model or its LiveData is null, so slot 0 always follows
                    // the current model's myStarInfo.
                    updateLiveDataRegistration(0, modelMyStarInfo);


                    if (modelMyStarInfo != null) {
                        // read model.myStarInfo.getValue()
                        modelMyStarInfoValue = modelMyStarInfo.getValue();
                    }

                    // Example: myStarInfo holding null gives GONE and sets local bit 0x20; a
                    // non-null LikeStarInfoVO gives VISIBLE and sets 0x40.
                    boolean modelMyStarInfoNotNull = modelMyStarInfoValue != null;
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelMyStarInfoNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // show the star rows only while star info is present
                    modelMyStarInfoVisibility = ((modelMyStarInfoNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Texts and thumbnail are read only for a model change or full rebind (0x14); a
            // LiveData or StateFlow change alone leaves them as they were.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (model != null) {
                        // read model.myStarName
                        modelMyStarName = model.getMyStarName();
                        // read model.myStarGroupName
                        modelMyStarGroupName = model.getMyStarGroupName();
                        // read model.myStarThumbnail
                        modelMyStarThumbnail = model.getMyStarThumbnail();
                        // read model.myStarFanCount
                        modelMyStarFanCount = model.getMyStarFanCount();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                if (model != null) {
                    // read model.getState()
                    modelState = model.getState();
                }
                // Registering slot 1 ties this binding to the StateFlow, so its emissions reach
                // onChangeModelState.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelState);


                if (modelState != null) {
                    // read model.getState().getValue()
                    modelStateValue = modelState.getValue();
                }
            }
        }
        // Listeners are set only on a full rebind; they never change afterwards, because the page
        // is read at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLeft.setOnClickListener(mCallback4);
            this.checkboxMystar.setOnClickListener(mCallback2);
            this.searchButton.setOnClickListener(mCallback3);
            this.starImg.setOnClickListener(mCallback1);
            this.toolbarBtnRight.setOnClickListener(mCallback5);
        }
        // Both rows get the same value; for example, a model whose myStarInfo is empty hides
        // checkboxLayout and mboundView5 together.
        if ((dirtyFlags & 0x15L) != 0) {

            this.checkboxLayout.setVisibility(modelMyStarInfoVisibility);
            this.mboundView5.setVisibility(modelMyStarInfoVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // modelStateValue stays null when there is no model or no state flow; all three covers
            // receive the same value.
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setSearchDimCover(this.dimCover1, modelStateValue);
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setSearchDimCover(this.dimCover2, modelStateValue);
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setSearchDimCover(this.dimCover3, modelStateValue);
        }
        // With no model, every text and the thumbnail URL are passed as null.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fanCount, modelMyStarFanCount);
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setCircleImageUrl(this.starImg, modelMyStarThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgency, modelMyStarGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelMyStarName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor. With no page set,
        // every case does nothing, and an id outside 1 to 5 matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                inc.selsaren.passicon.ui.contents.MyStarSearchPage page = mPage;
                if (page != null) {
                    page.moveToMyStarPage();
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                inc.selsaren.passicon.ui.contents.MyStarSearchPage page = mPage;
                if (page != null) {
                    page.unregisterMyStar();
                }
            }
            break;
            case 3: {
                // localize variables for thread safety
                inc.selsaren.passicon.ui.contents.MyStarSearchPage page = mPage;
                if (page != null) {
                    page.searchStar();
                }
            }
            break;
            case 4: {
                // localize variables for thread safety
                inc.selsaren.passicon.ui.contents.MyStarSearchPage page = mPage;
                if (page != null) {
                    page.handleBackPressed();
                }
            }
            break;
            case 5: {
                // localize variables for thread safety
                inc.selsaren.passicon.ui.contents.MyStarSearchPage page = mPage;
                if (page != null) {
                    page.shareStar();
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
