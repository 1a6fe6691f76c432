/*
 * Keeps the video player screen in step with its PlayerViewModel. Five LiveData values (totalTime,
 * progress, currentTime, isDownloading, errorText) are registered as local fields 0–4, and each
 * change sets one bit in mDirtyFlags. executeBindings snapshots and clears those bits, then
 * re-reads only the LiveData whose own bit is set, or the view-model bit 0x20 or the
 * full-invalidate bit 0x40. It then pushes the values into text views, visibility adapters, the
 * progress and seek bars, and the close button's listener. invalidateAll sets 0x40, which also
 * reapplies the play button's corner radius.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import inc.selsaren.passicon.extensions.ViewBindingAdapter;
import inc.selsaren.passicon.extensions.ViewBindingAdapterKt;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(inc.selsaren.passicon.R.id.videoView, 10);
        sViewsWithIds.put(inc.selsaren.passicon.R.id.uiLayer, 11);
        sViewsWithIds.put(inc.selsaren.passicon.R.id.btnClose, 12);
        sViewsWithIds.put(inc.selsaren.passicon.R.id.bottomLayer, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Named by their bindings slot; the constructor casts each slot to the type declared here, so
     * a layout change that alters a view's type fails at that cast.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageButton mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // OnClickListener
    private OnClickListenerImpl mViewModelOnClickCloseAndroidViewViewOnClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0–13 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five LiveData slots 0–4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9]
            , (android.widget.SeekBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.SurfaceView) bindings[10]
            );
        // Clears the tags on views found by tag, so those strings do not stay on the views after
        // mapping.
        this.btnPlay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        this.seekBar.setTag(null);
        // setRootTag stores this binding on the root, so bind on the same view can find it;
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x40, so this one bit redoes every view and covers any bits already pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x40, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the id this binding uses for viewModel, the same one passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a variable of
        // the wrong type throws ClassCastException at the cast.
        if (51 == variableId) {
            setViewModel((inc.selsaren.passicon.ui.main.community.VideoPlayerActivity.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable inc.selsaren.passicon.ui.main.community.VideoPlayerActivity.PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs so bits from pending LiveData changes are kept. With 0x20 alone the next pass
            // re-reads every LiveData and the listener, but skips the corner radius, which needs
            // 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets dirty bit
        // 1<<n; for example, errorText in slot 4 sets 0x10. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDownloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalTime, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and causes no rebind.
        // The four handlers below follow the same rule for their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDownloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving while views update sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null: texts null, progress 0,
        // listener null, error flag false.
        int viewModelProgressGetValueInt3 = 0;
        java.lang.Boolean viewModelIsDownloadingGetValue = null;
        java.lang.String viewModelTotalTimeGetValue = null;
        java.lang.String viewModelCurrentTimeGetValue = null;
        inc.selsaren.passicon.ui.main.community.VideoPlayerActivity.PlayerViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDownloading = null;
        java.lang.Integer viewModelProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorText = null;
        boolean viewModelErrorTextBoolean = false;
        OnClickListenerImpl viewModelOnClickCloseAndroidViewViewOnClickListener = null;

        // 0x7f covers every bit; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is totalTime (0x1), viewModel (0x20) and full invalidate (0x40). For example, a
            // lone totalTime change leaves dirtyFlags at 0x1, which matches only here and at the
            // mboundView4 update.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.getTotalTime();
                    }
                    // Runs even when the LiveData is null, so slot 0 always follows the current
                    // view model's totalTime and never a stale one.
                    updateLiveDataRegistration(0, viewModelTotalTime);


                    if (viewModelTotalTime != null) {
                        // read viewModel.totalTime.getValue()
                        viewModelTotalTimeGetValue = viewModelTotalTime.getValue();
                    }
            }
            // 0x62 adds the progress bit 0x2. safeUnbox turns a null Integer into 0, so both
            // progress views show 0 until a value is posted.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateLiveDataRegistration(1, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read safeUnbox(viewModel.progress.getValue())
                    viewModelProgressGetValueInt3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTime
                        viewModelCurrentTime = viewModel.getCurrentTime();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentTime);


                    if (viewModelCurrentTime != null) {
                        // read viewModel.currentTime.getValue()
                        viewModelCurrentTimeGetValue = viewModelCurrentTime.getValue();
                    }
            }
            // 0x60 has no LiveData bit, because the listener depends only on which view model is
            // set.
            if ((dirtyFlags & 0x60L) != 0) {


                // read viewModel::onClickClose
                if (viewModel != null) {
                    // This branch runs only for a non-null model. With no model the local stays
                    // null, and the close button's listener is set to null below.
                    viewModelOnClickCloseAndroidViewViewOnClickListener = ((mViewModelOnClickCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickCloseAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDownloading
                        viewModelIsDownloading = viewModel.isDownloading();
                    }
                    updateLiveDataRegistration(3, viewModelIsDownloading);


                    if (viewModelIsDownloading != null) {
                        // read viewModel.isDownloading.getValue()
                        viewModelIsDownloadingGetValue = viewModelIsDownloading.getValue();
                    }
            }
            // viewModelErrorTextBoolean is true for any non-null value, so mboundView5's
            // visibility depends on whether an error exists, not on its content.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateLiveDataRegistration(4, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.getValue()
                        viewModelErrorTextGetValue = viewModelErrorText.getValue();
                    }


                    // read (viewModel.errorText.getValue()) != (null)
                    viewModelErrorTextBoolean = (viewModelErrorTextGetValue) != (null);
            }
        }
        // Only a full invalidate reapplies the 40.0f corner radius; setViewModel alone does not.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindingAdapterKt.setCornerRadiusDp(this.btnPlay, 40.0f);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentTimeGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalTimeGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // mboundView5 receives the presence flag, while mboundView6 shows the error text
            // itself.
            ViewBindingAdapter.setVisibility(this.mboundView5, viewModelErrorTextBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                this.mboundView7.setOnClickListener(viewModelOnClickCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the Boolean as read, which is null when isDownloading or its value is null;
            // ViewBindingAdapter.setVisibility decides how null is shown.
            ViewBindingAdapter.setVisibility(this.mboundView8, viewModelIsDownloadingGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.progressBar.setProgress(viewModelProgressGetValueInt3);
            // The progress bar and the seek bar receive the same unboxed value.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(seekBar, viewModelProgressGetValueInt3);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Set through setValue before the listener is attached; onClick passes the clicked view on
         * to onClickClose.
         */
        private inc.selsaren.passicon.ui.main.community.VideoPlayerActivity.PlayerViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClose(arg0);
        }

        public OnClickListenerImpl setValue(inc.selsaren.passicon.ui.main.community.VideoPlayerActivity.PlayerViewModel value) {
            this.value = value;
            // The field is always overwritten, but a null model returns null so the caller
            // installs no listener.
            return value == null ? null : this;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.totalTime
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.currentTime
        flag 3 (0x8L): viewModel.isDownloading
        flag 4 (0x10L): viewModel.errorText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
