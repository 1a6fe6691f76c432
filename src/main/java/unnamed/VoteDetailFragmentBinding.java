/*
 * Keeps a vote detail screen's views in step with a view model through Android data binding,
 * tracking pending work in the long mDirtyFlags. Bits 0x1 through 0x80000 stand for the model's 20
 * LiveData values, 0x100000 for replacing the model through setVm and 0x200000 for invalidateAll.
 * onFieldChange and setVm set bits under a lock; executeBindings takes and clears them, then
 * re-reads, re-observes and pushes to views only the values whose own bit, the model bit or the
 * all bit is set. Views come by slot number from the array mapBindings fills, and the constructor
 * assigns them all before invalidateAll requests the first rebind.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment;

public class VoteDetailFragmentBinding extends VoteDetailBindingBase  {

    /**
     * Slots 21 to 29 of the 30-slot bindings array, keyed by resource id; mapBindings uses this
     * table to place each listed view at its slot, and the private constructor reads them back by
     * the same numbers, e.g. slot 28 for the bottom comment count view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.sr_refresh, 21);
        sViewsWithIds.put(ResourceIds.nestedScrollView, 22);
        sViewsWithIds.put(ResourceIds.labelReply, 23);
        sViewsWithIds.put(ResourceIds.replyCountView, 24);
        sViewsWithIds.put(ResourceIds.btnAllComment, 25);
        sViewsWithIds.put(ResourceIds.replyEmptyView, 26);
        sViewsWithIds.put(ResourceIds.commentItemView, 27);
        sViewsWithIds.put(ResourceIds.bottomCommentCount, 28);
        sViewsWithIds.put(ResourceIds.btnVoteCertificate, 29);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x200000
     * before any bind pass runs. After construction every read and write of it in this class
     * happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Views declared here rather than in the base class, taken in the constructor from slots 10,
     * 11, 15, 19, 5, 7, 8 and 9.
     */
    public final TextView usePointAmountView;
    public final TextView limitTypeView;
    public final Space spaceView;
    public final ConstraintLayout bottomBtnLayout;
    public final LinearLayout roundedLayout;
    public final LinearLayout groupVoteLayout;
    public final TextView jellyInfoView;
    public final View starIconView;

    /**
     * mapBindings builds a 30-slot view array from root, using sViewsWithIds for the slots it
     * lists; slot 0 holds a ConstraintLayout that the constructor only untags.
     */
    public VoteDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    /**
     * Each argument to super is a slot cast to the type the base class expects, so the slot
     * numbers here, in sViewsWithIds and the count of 30 must agree; a slot holding a view of
     * another type fails with a ClassCastException at construction.
     */
    private VoteDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (inc.selsaren.passicon.util.BannerLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (inc.selsaren.passicon.ui.main.view.IconTextView) bindings[28]
            , (inc.selsaren.passicon.ui.main.view.IconTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (inc.selsaren.passicon.ui.main.view.IconTextView) bindings[29]
            , (inc.selsaren.passicon.ui.main.view.CommentItemView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.selsaren.youtube.YouTubePlayerView) bindings[1]
            );
        // Tags on every bound view are cleared once the array is built; setRootTag afterwards tags
        // the root with this binding.
        this.adBanner.setTag(null);
        this.bottomBtnarea.setTag(null);
        this.btnAward.setTag(null);
        this.btnDesc.setTag(null);
        this.btnResult.setTag(null);
        this.content.setTag(null);
        this.image.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.usePointAmountView = ((android.widget.TextView) bindings[10]);
        this.usePointAmountView.setTag(null);
        this.limitTypeView = ((android.widget.TextView) bindings[11]);
        this.limitTypeView.setTag(null);
        this.spaceView = ((android.widget.Space) bindings[15]);
        this.spaceView.setTag(null);
        this.bottomBtnLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[19]);
        this.bottomBtnLayout.setTag(null);
        this.roundedLayout = ((android.widget.LinearLayout) bindings[5]);
        this.roundedLayout.setTag(null);
        this.groupVoteLayout = ((android.widget.LinearLayout) bindings[7]);
        this.groupVoteLayout.setTag(null);
        this.jellyInfoView = ((android.widget.TextView) bindings[8]);
        this.jellyInfoView.setTag(null);
        this.starIconView = ((android.view.View) bindings[9]);
        this.starIconView.setTag(null);
        this.period.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        this.voteEndedView.setTag(null);
        this.youtubeFragment.setTag(null);
        setRootTag(root);
        // Runs last so every final view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200000; since every section mask in executeBindings includes that
     * bit, the next pass re-reads every value and also runs the one-time styling block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * True for any set bit, including one set by a change that arrived while a pass was executing.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is recognised and routed to setVm, the same id setVm passes to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (62 == variableId) {
            setVm((inc.selsaren.passicon.ui.main.vote.VoteDetailFragment.VoteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable inc.selsaren.passicon.ui.main.vote.VoteDetailFragment.VoteDetailViewModel ViewModel) {
        // The model is stored before the flag is set. Bit 0x100000 is in every LiveData section
        // mask, so all 20 values are fetched again from the new model and their observation slots
        // moved to it, while the 0x200000 styling block is not rerun.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and each case casts to that slot's LiveData type; an unknown slot returns false. Slot n
        // sets bit 1 shifted left by n, e.g. slot 13, the banner count, sets 0x2000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisibleGuideButton((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsStarJellyPointType((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVisibleList((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPointTypeNone((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelGuideContent((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLimitTypeText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsVisibleResultButton((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelResultContent((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsVideoContentType((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsInProcessStateIng((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelUsePointAmountText((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelPeriodText((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsVisibleContent((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelBannerCount((MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelIsVisibleWinnerButton((LiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelVoteTitle((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModelIsGroupVote((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelVoteProcessStateMessage((MutableLiveData<Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelIsImageContentType((MutableLiveData<Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelContentText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleGuideButton(LiveData<Boolean> ViewModelIsVisibleGuideButton, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true; any other fieldId is ignored and
        // returns false. The 19 handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStarJellyPointType(MutableLiveData<Boolean> ViewModelIsStarJellyPointType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleList(MutableLiveData<Boolean> ViewModelIsVisibleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPointTypeNone(MutableLiveData<Boolean> ViewModelIsPointTypeNone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuideContent(LiveData<String> ViewModelGuideContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLimitTypeText(MutableLiveData<String> ViewModelLimitTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleResultButton(MutableLiveData<Boolean> ViewModelIsVisibleResultButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultContent(MutableLiveData<String> ViewModelResultContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoContentType(MutableLiveData<Boolean> ViewModelIsVideoContentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInProcessStateIng(MutableLiveData<Boolean> ViewModelIsInProcessStateIng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsePointAmountText(MutableLiveData<String> ViewModelUsePointAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeriodText(MutableLiveData<String> ViewModelPeriodText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleContent(MutableLiveData<Boolean> ViewModelIsVisibleContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerCount(MutableLiveData<Integer> ViewModelBannerCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleWinnerButton(LiveData<Boolean> ViewModelIsVisibleWinnerButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoteTitle(MutableLiveData<String> ViewModelVoteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGroupVote(MutableLiveData<Boolean> ViewModelIsGroupVote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoteProcessStateMessage(MutableLiveData<Integer> ViewModelVoteProcessStateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImageContentType(MutableLiveData<Boolean> ViewModelIsImageContentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(MutableLiveData<String> ViewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Highest per-value bit; the two bits above it, 0x100000 and 0x200000, belong
                    // to setVm and invalidateAll.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every section in this pass works against the same model even if setVm runs
        // meanwhile.
        VoteDetailFragment.VoteDetailViewModel viewModel = mViewModel;
        // A local keeps its default when its section is skipped; the apply half checks the same
        // mask, so a skipped section's default is never pushed to a view.
        Boolean viewModelIsVisibleGuideButtonGetValue = null;
        Drawable starIconDrawable = null;
        String starIconTintColor = null;
        Boolean viewModelIsVisibleListGetValue = null;
        boolean viewModelIsPointTypeNot = false;
        String viewModelGuideContentGetValue = null;
        String viewModelLimitTypeTextGetValue = null;
        Boolean viewModelIsVisibleResultButtonGetValue = null;
        String viewModelResultContentGetValue = null;
        Boolean viewModelIsVideoContentTypeGetValue = null;
        boolean viewModelIsInProcessStateIngNot = false;
        String viewModelUsePointAmountTextGetValue = null;
        String viewModelPeriodTextGetValue = null;
        Boolean viewModelIsVisibleContentGetValue = null;
        boolean viewModelBannerCountGetValueIntGtInt0 = false;
        Boolean viewModelIsVisibleWinnerButtonGetValue = null;
        String viewModelVoteTitleGetValue = null;
        boolean viewModelIsGroupVotenot = false;
        int viewModelVoteProcessStateMessageGetValue = 0;
        Boolean viewModelIsImageContentTypeGetValue = null;
        String viewModelContentTextGetValue = null;

        // 0x3fffff covers bits 0 to 21, every bit this class puts in mDirtyFlags, so the sections
        // below are skipped together only when none is set.
        if ((dirtyFlags & 0x3fffffL) != 0) {
                // Each section mask joins its own bit with the model bit 0x100000 and the all bit
                // 0x200000, so 0x300001 runs this section on a guide button change, on setVm or on
                // invalidateAll.
                if ((dirtyFlags & 0x300001L) != 0) {
                        LiveData<Boolean> viewModelIsVisibleGuideButton = null;
                        if (viewModel != null) {
                            // read viewModel.isVisibleGuideButton()
                            viewModelIsVisibleGuideButton = viewModel.isVisibleGuideButton();
                        }
                        // Moves observation slot 0 to the current LiveData, or clears it when the
                        // model is null, so later changes to it reach onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelIsVisibleGuideButton);

                        if (viewModelIsVisibleGuideButton != null) {
                            // read viewModel.isVisibleGuideButton().getValue()
                            viewModelIsVisibleGuideButtonGetValue = viewModelIsVisibleGuideButton.getValue();
                        }
                }
                if ((dirtyFlags & 0x300002L) != 0) {
                        LiveData<Boolean> viewModelIsStarJellyPointType = null;
                        if (viewModel != null) {
                            // read viewModel.isStarJellyPointType()
                            viewModelIsStarJellyPointType = viewModel.isStarJellyPointType();
                        }
                        updateLiveDataRegistration(1, viewModelIsStarJellyPointType);

                        // safeUnbox turns a null value or a null LiveData into false, so a missing
                        // value selects the heart icon and its colour.
                        boolean viewModelIsStarJellyPointTypeJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsStarJellyPointType != null ? viewModelIsStarJellyPointType.getValue() : null);
                    if((dirtyFlags & 0x300002L) != 0) {
                        if(viewModelIsStarJellyPointTypeJavaLangBooleanFalse) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }

                        // star icon and color for star jelly votes, heart otherwise
                        starIconDrawable = viewModelIsStarJellyPointTypeJavaLangBooleanFalse ? androidx.appcompat.content.res.AppCompatResources.getDrawable(starIconView.getContext(), DrawableIds.ic_star_24) : androidx.appcompat.content.res.AppCompatResources.getDrawable(starIconView.getContext(), DrawableIds.ic_heart_24);
                        // Star votes get "#F4B334" and all others "#FF4B45"; drawable and colour
                        // are applied together in the 0x300002 apply step, so they always match.
                        starIconTintColor = viewModelIsStarJellyPointTypeJavaLangBooleanFalse ? "#F4B334" : "#FF4B45";
                }
                if ((dirtyFlags & 0x300004L) != 0) {
                        LiveData<Boolean> viewModelIsVisibleList = null;
                        if (viewModel != null) {
                            // read viewModel.isVisibleList()
                            viewModelIsVisibleList = viewModel.isVisibleList();
                        }
                        updateLiveDataRegistration(2, viewModelIsVisibleList);

                        if (viewModelIsVisibleList != null) {
                            // read viewModel.isVisibleList().getValue()
                            viewModelIsVisibleListGetValue = viewModelIsVisibleList.getValue();
                        }
                }
                // Negated below: jellyInfoView and starIconView show only when the point-type-none
                // flag is false, and a null flag counts as false, so they show.
                if ((dirtyFlags & 0x300008L) != 0) {
                        LiveData<Boolean> viewModelIsPointTypeNone = null;
                        if (viewModel != null) {
                            // read viewModel.isPointTypeNone()
                            viewModelIsPointTypeNone = viewModel.isPointTypeNone();
                        }
                        updateLiveDataRegistration(3, viewModelIsPointTypeNone);

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPointTypeNone().getValue())
                        viewModelIsPointTypeNot = !ViewDataBinding.safeUnbox(viewModelIsPointTypeNone != null ? viewModelIsPointTypeNone.getValue() : null);
                }
                if ((dirtyFlags & 0x300010L) != 0) {
                        LiveData<String> viewModelGuideContent = null;
                        if (viewModel != null) {
                            // read viewModel.getGuideContent()
                            viewModelGuideContent = viewModel.getGuideContent();
                        }
                        updateLiveDataRegistration(4, viewModelGuideContent);

                        if (viewModelGuideContent != null) {
                            // read viewModel.getGuideContent().getValue()
                            viewModelGuideContentGetValue = viewModelGuideContent.getValue();
                        }
                }
                if ((dirtyFlags & 0x300020L) != 0) {
                        LiveData<String> viewModelLimitTypeText = null;
                        if (viewModel != null) {
                            // read viewModel.getLimitTypeText()
                            viewModelLimitTypeText = viewModel.getLimitTypeText();
                        }
                        updateLiveDataRegistration(5, viewModelLimitTypeText);

                        if (viewModelLimitTypeText != null) {
                            // read viewModel.getLimitTypeText().getValue()
                            viewModelLimitTypeTextGetValue = viewModelLimitTypeText.getValue();
                        }
                }
                if ((dirtyFlags & 0x300040L) != 0) {
                        LiveData<Boolean> viewModelIsVisibleResultButton = null;
                        if (viewModel != null) {
                            // read viewModel.isVisibleResultButton()
                            viewModelIsVisibleResultButton = viewModel.isVisibleResultButton();
                        }
                        updateLiveDataRegistration(6, viewModelIsVisibleResultButton);

                        if (viewModelIsVisibleResultButton != null) {
                            // read viewModel.isVisibleResultButton().getValue()
                            viewModelIsVisibleResultButtonGetValue = viewModelIsVisibleResultButton.getValue();
                        }
                }
                if ((dirtyFlags & 0x300080L) != 0) {
                        LiveData<String> viewModelResultContent = null;
                        if (viewModel != null) {
                            // read viewModel.getResultContent()
                            viewModelResultContent = viewModel.getResultContent();
                        }
                        updateLiveDataRegistration(7, viewModelResultContent);

                        if (viewModelResultContent != null) {
                            // read viewModel.getResultContent().getValue()
                            viewModelResultContentGetValue = viewModelResultContent.getValue();
                        }
                }
                if ((dirtyFlags & 0x300100L) != 0) {
                        LiveData<Boolean> viewModelIsVideoContentType = null;
                        if (viewModel != null) {
                            // read viewModel.isVideoContentType()
                            viewModelIsVideoContentType = viewModel.isVideoContentType();
                        }
                        updateLiveDataRegistration(8, viewModelIsVideoContentType);

                        if (viewModelIsVideoContentType != null) {
                            // read viewModel.isVideoContentType().getValue()
                            viewModelIsVideoContentTypeGetValue = viewModelIsVideoContentType.getValue();
                        }
                }
                // Negated below, so voteEndedView shows when the in-process flag is false or null
                // and hides while it is true.
                if ((dirtyFlags & 0x300200L) != 0) {
                        LiveData<Boolean> viewModelIsInProcessStateIng = null;
                        if (viewModel != null) {
                            // read viewModel.isInProcessStateIng()
                            viewModelIsInProcessStateIng = viewModel.isInProcessStateIng();
                        }
                        updateLiveDataRegistration(9, viewModelIsInProcessStateIng);

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInProcessStateIng().getValue())
                        viewModelIsInProcessStateIngNot = !ViewDataBinding.safeUnbox(viewModelIsInProcessStateIng != null ? viewModelIsInProcessStateIng.getValue() : null);
                }
                // Feeds usePointAmountView, which is given a string resource from its own
                // resources alongside this text at the 0x300400 apply step.
                if ((dirtyFlags & 0x300400L) != 0) {
                        LiveData<String> viewModelUsePointAmountText = null;
                        if (viewModel != null) {
                            // read viewModel.getUsePointAmountText()
                            viewModelUsePointAmountText = viewModel.getUsePointAmountText();
                        }
                        updateLiveDataRegistration(10, viewModelUsePointAmountText);

                        if (viewModelUsePointAmountText != null) {
                            // read viewModel.getUsePointAmountText().getValue()
                            viewModelUsePointAmountTextGetValue = viewModelUsePointAmountText.getValue();
                        }
                }
                if ((dirtyFlags & 0x300800L) != 0) {
                        LiveData<String> viewModelPeriodText = null;
                        if (viewModel != null) {
                            // read viewModel.getPeriodText()
                            viewModelPeriodText = viewModel.getPeriodText();
                        }
                        updateLiveDataRegistration(11, viewModelPeriodText);

                        if (viewModelPeriodText != null) {
                            // read viewModel.getPeriodText().getValue()
                            viewModelPeriodTextGetValue = viewModelPeriodText.getValue();
                        }
                }
                if ((dirtyFlags & 0x301000L) != 0) {
                        LiveData<Boolean> viewModelIsVisibleContent = null;
                        if (viewModel != null) {
                            // read viewModel.isVisibleContent()
                            viewModelIsVisibleContent = viewModel.isVisibleContent();
                        }
                        updateLiveDataRegistration(12, viewModelIsVisibleContent);

                        if (viewModelIsVisibleContent != null) {
                            // read viewModel.isVisibleContent().getValue()
                            viewModelIsVisibleContentGetValue = viewModelIsVisibleContent.getValue();
                        }
                }
                // Banner visibility is derived as count above 0: a null count unboxes to 0 and
                // hides the banner, while a count of 3 shows it.
                if ((dirtyFlags & 0x302000L) != 0) {
                        LiveData<Integer> viewModelBannerCount = null;
                        if (viewModel != null) {
                            // read viewModel.getBannerCount()
                            viewModelBannerCount = viewModel.getBannerCount();
                        }
                        updateLiveDataRegistration(13, viewModelBannerCount);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBannerCount().getValue()) > 0
                        viewModelBannerCountGetValueIntGtInt0 = ViewDataBinding.safeUnbox(viewModelBannerCount != null ? viewModelBannerCount.getValue() : null) > 0;
                }
                // Passed on as the raw Boolean, which stays null when the model or its LiveData is
                // missing.
                if ((dirtyFlags & 0x304000L) != 0) {
                        LiveData<Boolean> viewModelIsVisibleWinnerButton = null;
                        if (viewModel != null) {
                            // read viewModel.isVisibleWinnerButton()
                            viewModelIsVisibleWinnerButton = viewModel.isVisibleWinnerButton();
                        }
                        updateLiveDataRegistration(14, viewModelIsVisibleWinnerButton);

                        if (viewModelIsVisibleWinnerButton != null) {
                            // read viewModel.isVisibleWinnerButton().getValue()
                            viewModelIsVisibleWinnerButtonGetValue = viewModelIsVisibleWinnerButton.getValue();
                        }
                }
                if ((dirtyFlags & 0x308000L) != 0) {
                        LiveData<String> viewModelVoteTitle = null;
                        if (viewModel != null) {
                            // read viewModel.getVoteTitle()
                            viewModelVoteTitle = viewModel.getVoteTitle();
                        }
                        updateLiveDataRegistration(15, viewModelVoteTitle);

                        if (viewModelVoteTitle != null) {
                            // read viewModel.getVoteTitle().getValue()
                            viewModelVoteTitleGetValue = viewModelVoteTitle.getValue();
                        }
                }
                // The negated value drives three containers at once at the 0x310000 apply step; a
                // true group-vote flag hides all three, a false or null one shows them.
                if ((dirtyFlags & 0x310000L) != 0) {
                        LiveData<Boolean> viewModelIsGroupVote = null;
                        if (viewModel != null) {
                            // read viewModel.isGroupVote()
                            viewModelIsGroupVote = viewModel.isGroupVote();
                        }
                        updateLiveDataRegistration(16, viewModelIsGroupVote);

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGroupVote().getValue())
                        viewModelIsGroupVotenot = !ViewDataBinding.safeUnbox(viewModelIsGroupVote != null ? viewModelIsGroupVote.getValue() : null);
                }
                // The Integer is unboxed to an int, 0 when null, and later passed to
                // TextView.setText(int), which treats it as a string resource id.
                if ((dirtyFlags & 0x320000L) != 0) {
                        LiveData<Integer> viewModelVoteProcessStateMessage = null;
                        if (viewModel != null) {
                            // read viewModel.getVoteProcessStateMessage()
                            viewModelVoteProcessStateMessage = viewModel.getVoteProcessStateMessage();
                        }
                        updateLiveDataRegistration(17, viewModelVoteProcessStateMessage);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getVoteProcessStateMessage().getValue())
                        viewModelVoteProcessStateMessageGetValue = ViewDataBinding.safeUnbox(viewModelVoteProcessStateMessage != null ? viewModelVoteProcessStateMessage.getValue() : null);
                }
                // Image visibility receives the Boolean as read, null when the model or its
                // LiveData is missing.
                if ((dirtyFlags & 0x340000L) != 0) {
                        LiveData<Boolean> viewModelIsImageContentType = null;
                        if (viewModel != null) {
                            // read viewModel.isImageContentType()
                            viewModelIsImageContentType = viewModel.isImageContentType();
                        }
                        updateLiveDataRegistration(18, viewModelIsImageContentType);

                        if (viewModelIsImageContentType != null) {
                            // read viewModel.isImageContentType().getValue()
                            viewModelIsImageContentTypeGetValue = viewModelIsImageContentType.getValue();
                        }
                }
                // HTML text for content is read here, while its visibility comes from the separate
                // 0x1000 section, so either can change without redoing the other.
                if ((dirtyFlags & 0x380000L) != 0) {
                        LiveData<String> viewModelContentText = null;
                        if (viewModel != null) {
                            // read viewModel.getContentText()
                            viewModelContentText = viewModel.getContentText();
                        }
                        updateLiveDataRegistration(19, viewModelContentText);

                        if (viewModelContentText != null) {
                            // read viewModel.getContentText().getValue()
                            viewModelContentTextGetValue = viewModelContentText.getValue();
                        }
                }
        }
        // Constant setup runs only when 0x200000 is set, as after the constructor's invalidateAll;
        // a setVm call or a LiveData change never repeats it.
        if ((dirtyFlags & 0x200000L) != 0) {
            BannerBindingAdapters.setBannerPlacementBinding(this.adBanner, "ad_vote");
            BindingAdapters.setBorder(this.btnAward, 10.f, null, 0xFFD1D1D1);
            BindingAdapters.setBorder(this.btnDesc, 10.f, null, 0xFFD1D1D1);
            BindingAdapters.setBorder(this.btnResult, 10.f, null, 0xFFA989FC);
            BindingAdapters.enableLinkMovement(this.content, true);
            BindingAdapters.setCornerRadiusDp(this.roundedLayout, 10.f);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            BindingAdapters.bindIsVisible(this.adBanner, viewModelBannerCountGetValueIntGtInt0);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            BindingAdapters.bindIsVisible(this.bottomBtnarea, viewModelIsGroupVotenot);
            BindingAdapters.bindIsVisible(this.bottomBtnLayout, viewModelIsGroupVotenot);
            BindingAdapters.bindIsVisible(this.groupVoteLayout, viewModelIsGroupVotenot);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            BindingAdapters.bindIsVisible(this.btnAward, viewModelIsVisibleWinnerButtonGetValue);
        }
        // One guide button flag controls btnDesc and spaceView together.
        if ((dirtyFlags & 0x300001L) != 0) {
            BindingAdapters.bindIsVisible(this.btnDesc, viewModelIsVisibleGuideButtonGetValue);
            BindingAdapters.bindIsVisible(this.spaceView, viewModelIsVisibleGuideButtonGetValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // The guide content text goes in with a string resource read from the button's own
            // resources as the third argument.
            BindingAdapters.bindText(this.btnDesc, viewModelGuideContentGetValue, this.btnDesc.getResources().getString(StringIds.group_vote_info_detail_show));
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            BindingAdapters.bindIsVisible(this.btnResult, viewModelIsVisibleResultButtonGetValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // Same pattern as btnDesc, with the result content text and a string resource read
            // from btnResult's resources.
            BindingAdapters.bindText(this.btnResult, viewModelResultContentGetValue, this.btnResult.getResources().getString(StringIds.vote_result_show));
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            BindingAdapters.bindHtmlText(this.content, viewModelContentTextGetValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            BindingAdapters.bindIsVisible(this.content, viewModelIsVisibleContentGetValue);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            BindingAdapters.bindIsVisible(this.image, viewModelIsImageContentTypeGetValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            BindingAdapters.bindText(this.usePointAmountView, viewModelUsePointAmountTextGetValue, this.usePointAmountView.getResources().getString(StringIds.no_jelly_used));
        }
        // limitTypeView, period and title go through the library TextViewBindingAdapter.setText,
        // unlike the views that use bindText with a resource string.
        if ((dirtyFlags & 0x300020L) != 0) {
            TextViewBindingAdapter.setText(this.limitTypeView, viewModelLimitTypeTextGetValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            BindingAdapters.bindIsVisible(this.jellyInfoView, viewModelIsPointTypeNot);
            BindingAdapters.bindIsVisible(this.starIconView, viewModelIsPointTypeNot);
        }
        // Background drawable first, then tint, both computed in the same 0x300002 section.
        if ((dirtyFlags & 0x300002L) != 0) {
            ViewBindingAdapter.setBackground(this.starIconView, starIconDrawable);
            BindingAdapters.bindTintColorString(this.starIconView, starIconTintColor);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindingAdapter.setText(this.period, viewModelPeriodTextGetValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            BindingAdapters.bindIsVisible(this.recyclerView, viewModelIsVisibleListGetValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelVoteTitleGetValue);
        }
        // voteEndedView's text and its visibility come from separate bits, 0x20000 and 0x200, so
        // each updates without the other.
        if ((dirtyFlags & 0x320000L) != 0) {
            this.voteEndedView.setText(viewModelVoteProcessStateMessageGetValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            BindingAdapters.bindIsVisible(this.voteEndedView, viewModelIsInProcessStateIngNot);
        }
        // Last apply step; its mask 0x300100 matches the section that read isVideoContentType.
        if ((dirtyFlags & 0x300100L) != 0) {
            BindingAdapters.bindIsVisible(this.youtubeFragment, viewModelIsVideoContentTypeGetValue);
        }
    }
}
