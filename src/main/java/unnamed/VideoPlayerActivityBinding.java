/*
 * Data binding for the video player screen that copies PlayerViewModel LiveData into the views:
 * current and total time, progress on both the bar and the seek bar, the error layer and text, the
 * downloading layer, and the close handler. Each LiveData is registered under local field id 0 to
 * 4, and a change to one sets the matching dirty bit in onFieldChange. Setting the view model sets
 * 0x20, and invalidateAll sets 0x40. executeBindings takes and clears these bits, then refreshes
 * only views whose mask contains a set bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import inc.selsaren.passicon.ui.main.community.VideoPlayerActivity;

public class VideoPlayerActivityBinding extends ViewDataBindingBase {

    /**
     * Click listener reused across rebinds; it forwards each click to whichever view model
     * setValue last stored.
     */
    public static class CloseClickListener implements View.OnClickListener {
        public VideoPlayerActivity.PlayerViewModel viewModel;

        public CloseClickListener setValue(VideoPlayerActivity.PlayerViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model, so the close button is left with no listener when
            // there is no model.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onClickClose(view);
        }
    }

    /**
     * Views that have ids but no binding expressions, mapped to their slots 10 to 13 in the array
     * built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ImageButton closeButton;
    public final FrameLayout errorLayer;
    public final ConstraintLayout downloadingLayer;
    public final FrameLayout rootLayout;
    public CloseClickListener closeListener;
    /**
     * Bits: 0x1 totalTime, 0x2 progress, 0x4 currentTime, 0x8 downloading, 0x10 errorText (local
     * field ids 0 to 4), 0x20 view model, 0x40 full refresh. Every access is synchronized on this.
     */
    public long dirtyFlags;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final TextView tvErrorText;

    static {
        sViewsWithIds = new SparseIntArray();
        VideoPlayerActivityBinding.sViewsWithIds.put(ResourceIds.videoView, 10);
        VideoPlayerActivityBinding.sViewsWithIds.put(ResourceIds.uiLayer, 11);
        VideoPlayerActivityBinding.sViewsWithIds.put(ResourceIds.btnClose, 12);
        VideoPlayerActivityBinding.sViewsWithIds.put(ResourceIds.bottomLayer, 13);
    }

    public VideoPlayerActivityBinding(@Nullable DataBindingComponent databindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots: tagged views take 0 to 9, and the id-only views listed in
        // sViewsWithIds take 10 to 13.
        this(databindingComponent, root, ViewDataBinding.mapBindings(databindingComponent, root, 14, null, VideoPlayerActivityBinding.sViewsWithIds));
    }

    private VideoPlayerActivityBinding(@Nullable DataBindingComponent databindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 13, 12, 1, 9, 2, 11 and 10 go to the base class, which provides the btnPlay,
        // progressBar and seekBar fields used below.
        super(databindingComponent, root, ((View)bindings[13]), ((ImageButton)bindings[12]), ((ImageButton)bindings[1]), ((CircularProgressIndicator)bindings[9]), ((SeekBar)bindings[2]), ((ConstraintLayout)bindings[11]), ((SurfaceView)bindings[10]));
        this.dirtyFlags = -1L;
        // The tags were needed only for mapBindings to find these views, so they are cleared.
        this.btnPlay.setTag(null);
        ((FrameLayout)bindings[0]).setTag(null);
        this.rootLayout = (FrameLayout)bindings[0];
        TextView currentTimeView = (TextView)bindings[3];
        this.tvCurrentTime = currentTimeView;
        currentTimeView.setTag(null);
        TextView totalTimeView = (TextView)bindings[4];
        this.tvTotalTime = totalTimeView;
        totalTimeView.setTag(null);
        FrameLayout errorLayerView = (FrameLayout)bindings[5];
        this.errorLayer = errorLayerView;
        errorLayerView.setTag(null);
        TextView errorTextView = (TextView)bindings[6];
        this.tvErrorText = errorTextView;
        errorTextView.setTag(null);
        ImageButton closeButtonView = (ImageButton)bindings[7];
        this.closeButton = closeButtonView;
        closeButtonView.setTag(null);
        ConstraintLayout downloadingLayerView = (ConstraintLayout)bindings[8];
        this.downloadingLayer = downloadingLayerView;
        downloadingLayerView.setTag(null);
        this.progressBar.setTag(null);
        this.seekBar.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then schedules the first full
        // bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Bits are read and cleared under the lock, so a change that arrives during this pass sets
        // new bits for the next pass and is not lost.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VideoPlayerActivity.PlayerViewModel playerViewModel = this.viewModel;
        String totalTime;
        int progress;
        Boolean downloading;
        CloseClickListener closeClickListener;
        String errorText;
        String currentTime;
        boolean hasError;
        // 0x7F covers every bit. When none is set the defaults below are used, and no view is
        // touched because every later mask lies inside 0x7F.
        if((flags & 0x7FL) != 0L) {
            // Each mask combines one value's bit with 0x20 and 0x40. For example, 0x61 = 0x1 |
            // 0x20 | 0x40, so total time is re-read when its LiveData changed, when the model
            // changed, or when everything was invalidated.
            if((flags & 0x61L) != 0L) {
                MutableLiveData totalTimeData = playerViewModel == null ? null : playerViewModel.getTotalTime();
                // Registers this LiveData, or null, under local field id 0, replacing any earlier
                // one, so its changes reach onFieldChange case 0.
                this.updateLiveDataRegistration(0, totalTimeData);
                totalTime = totalTimeData == null ? null : (String)totalTimeData.getValue();
            }
            else {
                totalTime = null;
            }

            if((flags & 0x62L) != 0L) {
                MutableLiveData progressData = playerViewModel == null ? null : playerViewModel.getProgress();
                this.updateLiveDataRegistration(1, progressData);
                // safeUnbox turns a missing model, LiveData or value into 0.
                progress = ViewDataBinding.safeUnbox(progressData == null ? null : (Integer)progressData.getValue());
            }
            else {
                progress = 0;
            }

            if((flags & 0x64L) != 0L) {
                MutableLiveData currentTimeData = playerViewModel == null ? null : playerViewModel.getCurrentTime();
                this.updateLiveDataRegistration(2, currentTimeData);
                currentTime = currentTimeData == null ? null : (String)currentTimeData.getValue();
            }
            else {
                currentTime = null;
            }

            // Only 0x20 or 0x40 rebuilds the listener; the cached instance is reused and pointed
            // at the current model.
            if((flags & 0x60L) != 0L && playerViewModel != null) {
                CloseClickListener listener = this.closeListener;
                if(listener == null) {
                    listener = new CloseClickListener();
                    this.closeListener = listener;
                }

                closeClickListener = listener.setValue(playerViewModel);
            }
            else {
                closeClickListener = null;
            }

            if((flags & 0x68L) != 0L) {
                MutableLiveData downloadingData = playerViewModel == null ? null : playerViewModel.isDownloading();
                this.updateLiveDataRegistration(3, downloadingData);
                downloading = downloadingData == null ? null : (Boolean)downloadingData.getValue();
            }
            else {
                downloading = null;
            }

            if((flags & 0x70L) != 0L) {
                MutableLiveData errorTextData = playerViewModel == null ? null : playerViewModel.getErrorText();
                this.updateLiveDataRegistration(4, errorTextData);
                errorText = errorTextData == null ? null : (String)errorTextData.getValue();
                // Error visibility follows whether any error text is set.
                hasError = errorText != null;
            }
            else {
                hasError = false;
                errorText = null;
            }
        }
        else {
            currentTime = null;
            hasError = false;
            progress = 0;
            totalTime = null;
            errorText = null;
            closeClickListener = null;
            downloading = null;
        }

        if((flags & 0x40L) != 0L) {
            // Applied only on a full refresh, since the play button's 40 dp corner radius never
            // changes.
            ViewBindingAdapters.setCornerRadiusDp(this.btnPlay, 40.0f);
        }

        if((flags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCurrentTime, currentTime);
        }

        if((flags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTotalTime, totalTime);
        }

        if((flags & 0x70L) != 0L) {
            ViewBindingAdapters.bindIsVisible(this.errorLayer, hasError);
            TextViewBindingAdapter.setText(this.tvErrorText, errorText);
        }

        if((flags & 0x60L) != 0L) {
            this.closeButton.setOnClickListener(closeClickListener);
        }

        if((flags & 0x68L) != 0L) {
            ViewBindingAdapters.bindIsVisible(this.downloadingLayer, downloading);
        }

        // Example: a progress change sets only 0x2. Mask 0x62 matches it, while 0x61, 0x64, 0x68,
        // 0x70 and 0x60 do not, so only the progress bar and seek bar are updated.
        if((flags & 0x62L) != 0L) {
            this.progressBar.setProgress(progress);
            SeekBarBindingAdapter.setProgress(this.seekBar, progress);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x40 instead of OR-ing it in; every mask in executeBindings includes 0x40,
            // so all views refresh anyway.
            this.dirtyFlags = 0x40L;
        }

        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n maps to dirty bit 1 << n. Only fieldId 0 marks that bit; any other
        // fieldId returns false and causes no rebind.
        switch(localFieldId) {
            case 0: {
                if(fieldId != 0) {
                    return false;
                }
                else {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
            }
            case 1: {
                if(fieldId != 0) {
                    return false;
                }
                else {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
            case 2: {
                if(fieldId != 0) {
                    return false;
                }
                else {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
            }
            case 3: {
                if(fieldId != 0) {
                    return false;
                }
                else {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
            }
            case 4: {
                if(fieldId != 0) {
                    return false;
                }
                else {
                    synchronized(this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 61 is the view model's variable id; any other id is rejected with false.
        if(61 == variableId) {
            this.setViewModel(((VideoPlayerActivity.PlayerViewModel)value));
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(@Nullable VideoPlayerActivity.PlayerViewModel playerViewModel) {
        this.viewModel = playerViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }

        // 0x3D is 61, the same id setVariable accepts, so property observers hear of the new model
        // before the rebind is requested.
        this.notifyPropertyChanged(0x3D);
        super.requestRebind();
    }
}
