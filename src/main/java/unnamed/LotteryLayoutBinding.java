/*
 * Binds the lottery screen's views to its view model. It locates the layout's 28 views, observes
 * six LiveData values and pushes them into texts, visibility and star transparency. Each input
 * change only ORs a bit into mDirtyFlags under the object lock, through onFieldChange,
 * setViewModel or invalidateAll. executeBindings later takes and clears those bits and updates
 * only the views whose inputs are marked. The lottery state decides whether the more-try button
 * and its two texts, and the limited label, are shown. A single alpha value is applied to all ten
 * star icons.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import inc.rowem.passicon.confetti.KonfettiView;
import inc.selsaren.passicon.ui.daro.DaroMrecView;
import inc.selsaren.passicon.ui.main.LotteryActivity;
import inc.selsaren.passicon.ui.main.view.ScratchCardView;

public class LotteryLayoutBinding
extends ActivityLotteryBinding {
    /**
     * Maps ids of views that have no binding expression to their slots 18–27 in the bindings
     * array, so mapBindings can place them. Slots 0–17 hold tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0–5 mark the six LiveData inputs in registration order: state, title, description,
     * try-count text, try text, alpha. 0x80 marks a new view model and 0x100 a full refresh. 0x200
     * and 0x400 only ever appear in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ResourceIds.appbar, 18);
        sViewsWithIds.put(ResourceIds.btnBack, 19);
        sViewsWithIds.put(ResourceIds.content, 20);
        sViewsWithIds.put(ResourceIds.starsLayout, 21);
        sViewsWithIds.put(ResourceIds.starsLayout2, 22);
        sViewsWithIds.put(ResourceIds.scratchCardView, 23);
        sViewsWithIds.put(ResourceIds.actionLayout, 24);
        sViewsWithIds.put(ResourceIds.adBanner, 25);
        sViewsWithIds.put(ResourceIds.confettiView, 26);
        sViewsWithIds.put(ResourceIds.btnTest, 27);
    }

    public LotteryLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the number of view slots. Index 0 is the root ConstraintLayout, which is why the
        // constructor clears its tag directly.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private LotteryLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[24], (DaroMrecView) bindings[25], (FrameLayout) bindings[18],
                (AppCompatImageButton) bindings[19], (AppCompatButton) bindings[15], (Button) bindings[27], (KonfettiView) bindings[26],
                (ConstraintLayout) bindings[20], (TextView) bindings[14], (ConstraintLayout) bindings[3], (TextView) bindings[17],
                (TextView) bindings[16], (ScratchCardView) bindings[23], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6],
                (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11],
                (ImageView) bindings[12], (ImageView) bindings[13], (LinearLayout) bindings[21], (LinearLayout) bindings[22], (TextView) bindings[2],
                (TextView) bindings[1]);
        // Clearing the binding tags that mapBindings matched keeps them from being treated as data
        // later. The tagged views run from btnMoreLottery through textTitle.
        this.btnMoreLottery.setTag(null);
        this.limitedTextView.setTag(null);
        this.lotteryView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.moreTimeCountTextView.setTag(null);
        this.moreTimeTextView.setTag(null);
        this.starIcon00.setTag(null);
        this.starIcon01.setTag(null);
        this.starIcon02.setTag(null);
        this.starIcon03.setTag(null);
        this.starIcon04.setTag(null);
        this.starIcon10.setTag(null);
        this.starIcon11.setTag(null);
        this.starIcon12.setTag(null);
        this.starIcon13.setTag(null);
        this.starIcon14.setTag(null);
        this.textDesc.setTag(null);
        this.textTitle.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then sets the
        // full-refresh bit, so the first executeBindings fills every view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step. A change arriving during binding sets a
        // new bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LotteryActivity.LotteryViewModel viewModel = this.viewModel;
        float starIcon10Alpha;
        float starIcon00Alpha;
        float starIcon04Alpha;
        boolean isLimited;
        float starIcon12Alpha;
        LotteryActivity.LotteryState state;
        float starIcon11Alpha;
        float starIcon02Alpha;
        float starIcon01Alpha;
        boolean isReadyAd;
        float starIcon13Alpha;
        float starIcon03Alpha;
        String resultDesc;
        float starIcon14Alpha;
        String btnMoreTryCountText;
        String btnMoreTryText;
        String resultTitle;
        // 0x1BF covers every input bit plus the view-model and refresh bits. When none is set, no
        // LiveData is read and every value falls back to null or 0.
        if ((dirtyFlags & 0x1BFL) != 0L) {
            // 0x181 is the state bit, the view-model bit or the full-refresh bit. A replaced view
            // model or a full refresh therefore re-reads state even if state itself did not
            // change.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<?> stateLiveData = viewModel != null ? viewModel.getState() : null;
                // Slot 0 here matches localFieldId 0 in onFieldChange, which sets bit 1. With no
                // view model, null is registered, so no state observer stays attached.
                this.updateLiveDataRegistration(0, stateLiveData);
                state = stateLiveData != null ? (LotteryActivity.LotteryState) stateLiveData.getValue() : null;
                isLimited = state == LotteryActivity.LotteryState.Limited;
                isReadyAd = state == LotteryActivity.LotteryState.ReadyAd;
                // 0x200 marks that the ReadyFree check is still needed
                if (isReadyAd) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            } else {
                isLimited = false;
                isReadyAd = false;
                state = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData<?> resultTitleLiveData = viewModel != null ? viewModel.getResultTitle() : null;
                // Each following block uses the same pattern. Registration slot n pairs with dirty
                // bit 1<<n, and the mask adds 0x180. Example: slot 1, title, is checked with
                // 0x182.
                this.updateLiveDataRegistration(1, resultTitleLiveData);
                resultTitle = resultTitleLiveData != null ? (String) resultTitleLiveData.getValue() : null;
            } else {
                resultTitle = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData<?> resultDescLiveData = viewModel != null ? viewModel.getResultDesc() : null;
                this.updateLiveDataRegistration(2, resultDescLiveData);
                resultDesc = resultDescLiveData != null ? (String) resultDescLiveData.getValue() : null;
            } else {
                resultDesc = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<?> btnMoreTryCountTextLiveData = viewModel != null ? viewModel.getBtnMoreTryCountText() : null;
                this.updateLiveDataRegistration(3, btnMoreTryCountTextLiveData);
                btnMoreTryCountText = btnMoreTryCountTextLiveData != null ? (String) btnMoreTryCountTextLiveData.getValue() : null;
            } else {
                btnMoreTryCountText = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData<?> btnMoreTryTextLiveData = viewModel != null ? viewModel.getBtnMoreTryText() : null;
                this.updateLiveDataRegistration(4, btnMoreTryTextLiveData);
                btnMoreTryText = btnMoreTryTextLiveData != null ? (String) btnMoreTryTextLiveData.getValue() : null;
            } else {
                btnMoreTryText = null;
            }
            if ((dirtyFlags & 0x1A0L) != 0L) {
                LiveData<?> starIconsAlphaLiveData = viewModel != null ? viewModel.getStarIconsAlpha() : null;
                this.updateLiveDataRegistration(5, starIconsAlphaLiveData);
                Float a = starIconsAlphaLiveData != null ? (Float) starIconsAlphaLiveData.getValue() : null;
                // The one alpha value is copied into a 2×5 grid, row 0 for icons 00–04 and row 1
                // for icons 10–14. For a = 0.5f, every star reads 0.5f.
                Float[][] starIconsAlpha = a != null ? new Float[][]{{a, a, a, a, a}, {a, a, a, a, a}} : null;
                Float[] secondRow = null;
                Float[] firstRow = null;
                if (starIconsAlpha != null) {
                    secondRow = ViewDataBinding.getFromArray(starIconsAlpha, 1);
                    firstRow = ViewDataBinding.getFromArray(starIconsAlpha, 0);
                }
                Float alpha11 = null;
                Float alpha14 = null;
                Float alpha12 = null;
                Float alpha13 = null;
                Float alpha10 = null;
                if (secondRow != null) {
                    alpha11 = ViewDataBinding.getFromArray(secondRow, 1);
                    alpha14 = ViewDataBinding.getFromArray(secondRow, 4);
                    alpha12 = ViewDataBinding.getFromArray(secondRow, 2);
                    alpha13 = ViewDataBinding.getFromArray(secondRow, 3);
                    alpha10 = ViewDataBinding.getFromArray(secondRow, 0);
                }
                Float alpha03 = null;
                Float alpha00 = null;
                Float alpha04 = null;
                Float alpha01 = null;
                Float alpha02 = null;
                if (firstRow != null) {
                    alpha03 = ViewDataBinding.getFromArray(firstRow, 3);
                    alpha00 = ViewDataBinding.getFromArray(firstRow, 0);
                    alpha04 = ViewDataBinding.getFromArray(firstRow, 4);
                    alpha01 = ViewDataBinding.getFromArray(firstRow, 1);
                    alpha02 = ViewDataBinding.getFromArray(firstRow, 2);
                }
                // A null alpha, from a missing view model or unset LiveData, unboxes to 0.0f,
                // which makes every star fully transparent.
                starIcon11Alpha = ViewDataBinding.safeUnbox(alpha11);
                starIcon14Alpha = ViewDataBinding.safeUnbox(alpha14);
                starIcon12Alpha = ViewDataBinding.safeUnbox(alpha12);
                starIcon13Alpha = ViewDataBinding.safeUnbox(alpha13);
                starIcon10Alpha = ViewDataBinding.safeUnbox(alpha10);
                starIcon03Alpha = ViewDataBinding.safeUnbox(alpha03);
                starIcon00Alpha = ViewDataBinding.safeUnbox(alpha00);
                starIcon04Alpha = ViewDataBinding.safeUnbox(alpha04);
                starIcon01Alpha = ViewDataBinding.safeUnbox(alpha01);
                starIcon02Alpha = ViewDataBinding.safeUnbox(alpha02);
            } else {
                starIcon01Alpha = 0.0f;
                starIcon02Alpha = 0.0f;
                starIcon11Alpha = 0.0f;
                starIcon12Alpha = 0.0f;
                starIcon13Alpha = 0.0f;
                starIcon00Alpha = 0.0f;
                starIcon10Alpha = 0.0f;
                starIcon04Alpha = 0.0f;
                starIcon03Alpha = 0.0f;
                starIcon14Alpha = 0.0f;
            }
        } else {
            isLimited = false;
            isReadyAd = false;
            state = null;
            resultDesc = null;
            resultTitle = null;
            starIcon01Alpha = 0.0f;
            starIcon02Alpha = 0.0f;
            starIcon03Alpha = 0.0f;
            starIcon11Alpha = 0.0f;
            starIcon12Alpha = 0.0f;
            starIcon13Alpha = 0.0f;
            starIcon14Alpha = 0.0f;
            starIcon00Alpha = 0.0f;
            starIcon10Alpha = 0.0f;
            starIcon04Alpha = 0.0f;
            btnMoreTryCountText = null;
            btnMoreTryText = null;
        }
        boolean showMoreLottery;
        // The more-try views are shown for ReadyFree or ReadyAd. Example: ReadyFree leaves
        // isReadyAd false, sets 0x200, and matches here to give true. ReadyAd is set true below.
        // Limited gives false here, and only the limited label is shown.
        if ((dirtyFlags & 0x200L) != 0L && state == LotteryActivity.LotteryState.ReadyFree) {
            showMoreLottery = true;
        } else {
            showMoreLottery = false;
        }
        // Without a state-related bit the flag is forced false. It is also applied only under the
        // same bit check, so the views keep their current visibility.
        long stateFlags = dirtyFlags & 0x181L;
        if (stateFlags != 0L) {
            if (isReadyAd) {
                showMoreLottery = true;
            }
        } else {
            showMoreLottery = false;
        }
        // Corner radii are constants (6 dp for the button, 16 dp for the card), so they are
        // applied only on the full-refresh pass.
        if ((dirtyFlags & 0x100L) != 0L) {
            BindingAdapters.setCornerRadiusDp(this.btnMoreLottery, 6.0f);
            BindingAdapters.setCornerRadiusDp(this.lotteryView, 16.0f);
        }
        // The three more-try views share one flag and appear or disappear together. The limited
        // label follows its own check.
        if (stateFlags != 0L) {
            BindingAdapters.bindIsVisible(this.btnMoreLottery, showMoreLottery);
            BindingAdapters.bindIsVisible(this.limitedTextView, isLimited);
            BindingAdapters.bindIsVisible(this.moreTimeCountTextView, showMoreLottery);
            BindingAdapters.bindIsVisible(this.moreTimeTextView, showMoreLottery);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.moreTimeCountTextView, btnMoreTryCountText);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.moreTimeTextView, btnMoreTryText);
        }
        // View.setAlpha exists from API level 11, so older builds skip the star updates.
        if ((dirtyFlags & 0x1A0L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.starIcon00.setAlpha(starIcon00Alpha);
            this.starIcon01.setAlpha(starIcon01Alpha);
            this.starIcon02.setAlpha(starIcon02Alpha);
            this.starIcon03.setAlpha(starIcon03Alpha);
            this.starIcon04.setAlpha(starIcon04Alpha);
            this.starIcon10.setAlpha(starIcon10Alpha);
            this.starIcon11.setAlpha(starIcon11Alpha);
            this.starIcon12.setAlpha(starIcon12Alpha);
            this.starIcon13.setAlpha(starIcon13Alpha);
            this.starIcon14.setAlpha(starIcon14Alpha);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.textDesc, resultDesc);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.textTitle, resultTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is the 0x100 full-refresh bit. Every update mask in executeBindings includes it,
            // so the next pass refreshes all views and re-registers all LiveData.
            this.mDirtyFlags = 256L;
        }
        // Schedules executeBindings rather than running it now.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 state, 1 title, 2
        // description, 3 try-count text, 4 try text, 5 star alpha. Any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) return false;
                            MutableLiveData starIconsAlpha = (MutableLiveData) object;
                            // fieldId 0 means the whole value changed. Only then is the matching
                            // dirty bit set and true returned so a rebind follows.
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 0x20L;
                                    return true;
                                }
                            }
                            return false;
                        }
                        MutableLiveData btnMoreTryText = (MutableLiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 0x10L;
                                return true;
                            }
                        }
                        return false;
                    }
                    MutableLiveData btnMoreTryCountText = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    return false;
                }
                MutableLiveData resultDesc = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
            MutableLiveData resultTitle = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
            return false;
        }
        MutableLiveData state = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBottomDescText(@Nullable String bottomDescText) {
        this.bottomDescText = bottomDescText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Variable id 4 goes to bottomDescText and 61 to viewModel. Any other id returns false to
        // report that it was not handled.
        if (4 == variableId) {
            this.setBottomDescText((String)object);
        } else {
            if (61 != variableId) return false;
            this.setViewModel((LotteryActivity.LotteryViewModel)object);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable LotteryActivity.LotteryViewModel lotteryViewModel) {
        this.viewModel = lotteryViewModel;
        synchronized (this) {
            // 0x80 is part of every LiveData mask, so the next executeBindings re-reads and
            // re-registers all six values from the new view model. Passing null clears them to
            // null and 0.
            this.mDirtyFlags |= 0x80L;
        }
        // Notifying id 61 lets observers of this binding's viewModel property react before the
        // rebind is requested.
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }
}
