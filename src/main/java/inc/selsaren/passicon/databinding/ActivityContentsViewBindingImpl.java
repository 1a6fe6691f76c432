/*
 * Keeps three views of the contents screen in step with the view model. The progress indicator
 * follows downloadProgress, the controls layout's visibility follows isDownloading, and the count
 * text gets a fixed corner radius. Each change is recorded as a bit in mDirtyFlags under the
 * object lock: setViewModel sets 0x4, LiveData callbacks via onFieldChange set 0x1 or 0x2, and
 * invalidateAll sets 0x8. Each of these then requests a rebind. executeBindings later takes and
 * clears the flags and updates only the views whose inputs changed. It also registers both
 * LiveData values, so their later changes come back through onFieldChange with local ids 0 and 1.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public class ActivityContentsViewBindingImpl extends ActivityContentsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views 4 to 9. Slots 0 to 3 are not in
        // this map and are found through the layout's own binding tags, which is why the
        // constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.uiLayer, 5);
        sViewsWithIds.put(R.id.topMenuBg, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
        sViewsWithIds.put(R.id.btnDownload, 8);
        sViewsWithIds.put(R.id.thumbnailRecyclerView, 9);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout controlsLayout;

    public ActivityContentsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityContentsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two LiveData registrations, 0 for downloadProgress
        // and 1 for isDownloading. The slot order follows the parent constructor's parameters: for
        // example, btnClose is slot 7, countTextView is slot 1 and viewPager is slot 4.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[7], (android.widget.ImageButton) bindings[8], (android.widget.TextView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[9], (android.view.View) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]);
        // Clears the binding tags used to locate these views, so the tags do not stay on the views
        // after mapping.
        this.countTextView.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.controlsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.controlsLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings runs all three update
        // blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes both masks. 0x8 & 0xd
                // and 0x8 & 0xe are both nonzero, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed. The field starts at all ones, so the
            // answer is true before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the only id this layout accepts, and it routes to setViewModel. The same id is
        // raised by notifyPropertyChanged in setViewModel.
        if (51 == variableId) {
            setViewModel((inc.selsaren.passicon.ui.main.community.ContentsViewActivity.ContentsViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable inc.selsaren.passicon.ui.main.community.ContentsViewActivity.ContentsViewModel ViewModel) {
        // Bit 0x4 is in both the 0xd and 0xe masks, so a new model re-reads both downloadProgress
        // and isDownloading and re-registers their observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's bindable viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the id passed to updateLiveDataRegistration in executeBindings. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDownloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDownloadProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDownloadProgress, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDownloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDownloading, int fieldId) {
        // Same pattern for isDownloading: bit 0x2 falls inside the 0xe mask, so only the
        // visibility block reruns.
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
        // The flags are snapshot and cleared under the lock. A change that arrives during this
        // pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or its LiveData is null: a progress of 0 and a null
        // visibility argument.
        int viewModelDownloadProgress = 0;
        java.lang.Boolean viewModelIsDownloading = null;
        inc.selsaren.passicon.ui.main.community.ContentsViewActivity.ContentsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDownloadProgressGetValue = null;
        java.lang.Integer viewModelDownloadProgress1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDownloadingGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning progress changed, the model was replaced, or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.downloadProgress
                    viewModelDownloadProgressGetValue = viewModel.getDownloadProgress();
                }
                // Called even when the value is null, so a cleared model also replaces any
                // previous registration in slot 0.
                updateLiveDataRegistration(0, viewModelDownloadProgressGetValue);


                // A null LiveData or a null current value leaves the Integer null, and safeUnbox
                // then turns it into 0. For example, with no model the progress bar is set to 0.
                if (viewModelDownloadProgressGetValue != null) {
                    // read viewModel.downloadProgress.getValue()
                    viewModelDownloadProgress1 = viewModelDownloadProgressGetValue.getValue();
                }


                // read safeUnbox(viewModel.downloadProgress.getValue())
                viewModelDownloadProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadProgress1);
        }
        // 0xe is 0x2 | 0x4 | 0x8, meaning isDownloading changed, the model was replaced, or a full
        // invalidation.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isDownloading
                    viewModelIsDownloadingGetValue = viewModel.isDownloading();
                }
                updateLiveDataRegistration(1, viewModelIsDownloadingGetValue);


                // If the LiveData or its value is null, viewModelIsDownloading stays null and is
                // passed on to the visibility adapter as null.
                if (viewModelIsDownloadingGetValue != null) {
                    // read viewModel.isDownloading.getValue()
                    viewModelIsDownloading = viewModelIsDownloadingGetValue.getValue();
                }
        }
        // Bit 0x8 is set only by invalidateAll and by the all-ones initial value. The 10 dp corner
        // radius is therefore applied on full invalidations, not on model or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            inc.selsaren.passicon.extensions.ViewBindingAdapterKt.setCornerRadiusDp(this.countTextView, 10.f);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The controls layout's visibility is driven by the possibly null isDownloading value.
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.controlsLayout, viewModelIsDownloading);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same 0xd condition as the read above, so viewModelDownloadProgress
            // always holds a freshly read value here.
            this.progressBar.setProgress(viewModelDownloadProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.downloadProgress
        flag 1 (0x2L): viewModel.isDownloading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
