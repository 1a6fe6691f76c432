/*
 * Binds a VoteCardState to a vote info layout, using one dirtyFlags word to track what must be
 * redrawn. Bits 0x1 to 0x800 stand for the twelve observed LiveValue fields (local ids 0 to 11),
 * 0x1000 for a new view model and 0x2000 for a full invalidation. Setters and onFieldChange only
 * set bits and ask for a rebind. executeBindings later takes and clears the bits under the object
 * lock, re-reads each dirty field, re-registers its observer and pushes the values into the views.
 * Every field block also runs on 0x1000 or 0x2000, so replacing the model refreshes everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import inc.selsaren.passicon.ui.main.view.RoundedClipConstraintLayout;

public class VoteInfoBinding extends VoteInfoBindingBase {

    // views
    public final TextView tvJellyLabel;
    public final TextView tvLastVoteDate;
    /**
     * Its text comes from the int overload of setText, so ratingDesc is used as a string resource
     * id; its color follows textColor.
     */
    public final TextView tvRatingScore;

    /**
     * Text follows totalJellies; layoutTotalJellies is made visible only when that same value is
     * non-null.
     */
    public final TextView tvTotalJellies;

    /**
     * Text follows totalVotes and is rewritten on a 0x2 change, a new view model or a full
     * invalidation.
     */
    public final TextView tvTotalVotes;

    /**
     * Taken from bindings slot 0. On full invalidation it gets a shape background with largeRadius
     * in the first two radius arguments.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Like tvJellyLabel, this view only ever receives the textColor value; its text is not bound
     * here.
     */
    public final TextView tvVoteLabel;

    // values
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps three view ids to bindings slots 18, 19 and 20 so mapBindings places those views in
        // the array. The private constructor casts these slots to ImageButton,
        // RoundedClipConstraintLayout and ImageView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnClose, 18);
        viewsWithIds.put(R.id.voteInfoLayout, 19);
        viewsWithIds.put(R.id.ivStarPhoto, 20);
    }

    /**
     * Starts with all 64 bits set, but invalidateAll at the end of the constructor overwrites it
     * with exactly 0x2000. Each access in this class holds this object's lock.
     */
    public long dirtyFlags = -1L;

    public VoteInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 slots (0 to 20), using viewsWithIds for the id-based ones, and the
        // array goes to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewsWithIds));
    }

    private VoteInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[18], (LinearLayout) bindings[17], (RoundedClipConstraintLayout) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[20], (LinearLayout) bindings[14], (LinearLayout) bindings[12],
                (LinearLayout) bindings[10], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[8],
                (TextView) bindings[7], (RoundedClipConstraintLayout) bindings[19]);
        // Clears the tags that mapBindings used to locate each bound view.
        this.btnSaveImage.setTag(null);
        this.content.setTag(null);
        this.imgBadge.setTag(null);
        this.layoutLastVoteDate.setTag(null);
        this.layoutTotalJellies.setTag(null);
        this.layoutTotalVotes.setTag(null);
        // Slot 0 is the root layout; the other slots go either to the superclass or to the fields
        // assigned below.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTotalVotes = (TextView) bindings[11];
        this.tvTotalVotes.setTag(null);
        this.tvTotalJellies = (TextView) bindings[13];
        this.tvTotalJellies.setTag(null);
        this.tvLastVoteDate = (TextView) bindings[15];
        this.tvLastVoteDate.setTag(null);
        this.tvVoteLabel = (TextView) bindings[16];
        this.tvVoteLabel.setTag(null);
        this.tvJellyLabel = (TextView) bindings[3];
        this.tvJellyLabel.setTag(null);
        this.tvRatingScore = (TextView) bindings[6];
        this.tvRatingScore.setTag(null);
        this.nickName.setTag(null);
        this.ratingTitle.setTag(null);
        this.tvCandidateDesc.setTag(null);
        this.tvCandidateName.setTag(null);
        this.tvVoteTitle.setTag(null);
        // Links root back to this binding.
        setRootTag(root);
        // Leaves dirtyFlags at 0x2000 and requests the first rebind, which applies the fixed
        // shapes and reads every view model field.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Only variable id 61 is accepted, the same id setViewModel notifies. A value of another
        // type for that id throws ClassCastException from the cast. Any other id returns false and
        // changes nothing.
        if (61 == variableId) {
            setViewModel((VoteCardState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoteCardState ViewModel) {
            // The reference is stored before the lock is taken; only the 0x1000 bit is set under
            // it. That bit is in every field mask, so the next executeBindings re-reads all twelve
            // LiveValue fields from the new model and re-registers their observers. The
            // 0x2000-only shape setup is skipped.
            this.viewModel = ViewModel;
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            // Observers of this binding hear about property 61 before the rebind is requested.
            notifyPropertyChanged(61);
            super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than OR-ing, so pending field bits are dropped. Nothing is lost,
            // because 0x2000 is in every mask tested in executeBindings.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until executeBindings clears the word.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each onChange method sets one bit for its LiveValue: candidateName 0x1, totalVotes 0x2,
     * lastVoteDate 0x4, textColor 0x8, voteTitle 0x10, badgeRes 0x20, ratingTitle 0x40,
     * totalJellies 0x80, candidateDesc 0x100, ratingDesc 0x200, nickName 0x400, backgroundColor
     * 0x800.
     */
    private boolean onChangeViewModelCandidateName(LiveValue ViewModelCandidateName, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other field id is ignored and reports
        // no change.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalVotes(LiveValue ViewModelTotalVotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastVoteDate(LiveValue ViewModelLastVoteDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(LiveValue ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoteTitle(LiveValue ViewModelVoteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeRes(LiveValue ViewModelBadgeRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingTitle(LiveValue ViewModelRatingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalJellies(LiveValue ViewModelTotalJellies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCandidateDesc(LiveValue ViewModelCandidateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingDesc(LiveValue ViewModelRatingDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(LiveValue ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(LiveValue ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // case n handles the LiveValue registered at slot n; object is cast without a check.
        // Example: a badgeRes update arrives as localFieldId 5 and sets 0x20. The next
        // executeBindings then runs only the two 0x3020 blocks, re-reading badgeRes and calling
        // setImageDrawableRes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCandidateName((LiveValue) object, fieldId);
            case 1 :
                return onChangeViewModelTotalVotes((LiveValue) object, fieldId);
            case 2 :
                return onChangeViewModelLastVoteDate((LiveValue) object, fieldId);
            case 3 :
                return onChangeViewModelTextColor((LiveValue) object, fieldId);
            case 4 :
                return onChangeViewModelVoteTitle((LiveValue) object, fieldId);
            case 5 :
                return onChangeViewModelBadgeRes((LiveValue) object, fieldId);
            case 6 :
                return onChangeViewModelRatingTitle((LiveValue) object, fieldId);
            case 7 :
                return onChangeViewModelTotalJellies((LiveValue) object, fieldId);
            case 8 :
                return onChangeViewModelCandidateDesc((LiveValue) object, fieldId);
            case 9 :
                return onChangeViewModelRatingDesc((LiveValue) object, fieldId);
            case 10 :
                return onChangeViewModelNickName((LiveValue) object, fieldId);
            case 11 :
                return onChangeViewModelBackgroundColor((LiveValue) object, fieldId);
        }
        // Ids outside 0 to 11 report no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Boxed radius arguments for setBackgroundShapeDrawable: 20 for rootLayout, 5 for the
        // three info layouts.
        java.lang.Integer largeRadius = 20;
        java.lang.Integer smallRadius = 5;
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags in one locked step, so bits set by observers while this
            // pass runs stay set for a later pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single model even if setViewModel runs meanwhile.
        VoteCardState viewModel = this.viewModel;
        // Defaults used when the model or a LiveValue is null: strings stay null, ints stay 0 and
        // the visibility flags stay false.
        java.lang.String viewModelCandidateNameGetValue = null;
        java.lang.String viewModelTotalVotesGetValue = null;
        java.lang.String viewModelLastVoteDateGetValue = null;
        int viewModelTextColorGetValue = 0;
        java.lang.String viewModelVoteTitleGetValue = null;
        int viewModelBadgeResGetValue = 0;
        int viewModelRatingTitleGetValue = 0;
        java.lang.String viewModelTotalJelliesGetValue = null;
        boolean viewModelTotalJelliesIsNotNull = false;
        java.lang.String viewModelCandidateDescGetValue = null;
        boolean viewModelCandidateDescIsNotNull = false;
        int viewModelRatingDescGetValue = 0;
        java.lang.String viewModelNickNameGetValue = null;
        java.lang.Integer viewModelBackgroundColorGetValue = null;

        // 0x3fff covers all fourteen flag bits, so no LiveValue is read when none is set.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each read block runs for its own bit, 0x1000 or 0x2000; for example 0x3001 is
            // candidateName's 0x1 plus both.
            if ((dirtyFlags & 0x3001L) != 0) {
                MutableLiveValue viewModelCandidateName = null;
                if (viewModel != null) {
                    // read viewModel.candidateName
                    viewModelCandidateName = viewModel.getCandidateName();
                }
                // Points slot 0 at the current LiveValue, or drops the observation when it is
                // null, so later candidateName changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelCandidateName);
                if (viewModelCandidateName != null) {
                    viewModelCandidateNameGetValue = (java.lang.String) viewModelCandidateName.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                MutableLiveValue viewModelTotalVotes = null;
                if (viewModel != null) {
                    // read viewModel.totalVotes
                    viewModelTotalVotes = viewModel.getTotalVotes();
                }
                updateLiveDataRegistration(1, viewModelTotalVotes);
                if (viewModelTotalVotes != null) {
                    viewModelTotalVotesGetValue = (java.lang.String) viewModelTotalVotes.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                MutableLiveValue viewModelLastVoteDate = null;
                if (viewModel != null) {
                    // read viewModel.lastVoteDate
                    viewModelLastVoteDate = viewModel.getLastVoteDate();
                }
                updateLiveDataRegistration(2, viewModelLastVoteDate);
                if (viewModelLastVoteDate != null) {
                    viewModelLastVoteDateGetValue = (java.lang.String) viewModelLastVoteDate.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                MutableLiveValue viewModelTextColor = null;
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                }
                updateLiveDataRegistration(3, viewModelTextColor);
                // safeUnbox turns a null Integer into 0, so a missing textColor paints the five
                // labels with color value 0.
                viewModelTextColorGetValue = ViewDataBinding.safeUnbox(viewModelTextColor != null ? (java.lang.Integer) viewModelTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                MutableLiveValue viewModelVoteTitle = null;
                if (viewModel != null) {
                    // read viewModel.voteTitle
                    viewModelVoteTitle = viewModel.getVoteTitle();
                }
                updateLiveDataRegistration(4, viewModelVoteTitle);
                if (viewModelVoteTitle != null) {
                    viewModelVoteTitleGetValue = (java.lang.String) viewModelVoteTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                MutableLiveValue viewModelBadgeRes = null;
                if (viewModel != null) {
                    // read viewModel.badgeRes
                    viewModelBadgeRes = viewModel.getBadgeRes();
                }
                updateLiveDataRegistration(5, viewModelBadgeRes);
                // The same unboxing applies: a missing badgeRes becomes 0 for setImageDrawableRes.
                viewModelBadgeResGetValue = ViewDataBinding.safeUnbox(viewModelBadgeRes != null ? (java.lang.Integer) viewModelBadgeRes.getValue() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                MutableLiveValue viewModelRatingTitle = null;
                if (viewModel != null) {
                    // read viewModel.ratingTitle
                    viewModelRatingTitle = viewModel.getRatingTitle();
                }
                updateLiveDataRegistration(6, viewModelRatingTitle);
                // This int later goes to the int setText overload, so ratingTitle is used as a
                // string resource id.
                viewModelRatingTitleGetValue = ViewDataBinding.safeUnbox(viewModelRatingTitle != null ? (java.lang.Integer) viewModelRatingTitle.getValue() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                MutableLiveValue viewModelTotalJellies = null;
                if (viewModel != null) {
                    // read viewModel.totalJellies
                    viewModelTotalJellies = viewModel.getTotalJellies();
                }
                updateLiveDataRegistration(7, viewModelTotalJellies);
                if (viewModelTotalJellies != null) {
                    viewModelTotalJelliesGetValue = (java.lang.String) viewModelTotalJellies.getValue();
                }
                // Drives layoutTotalJellies visibility; a LiveValue that is present but holds null
                // still gives false.
                viewModelTotalJelliesIsNotNull = viewModelTotalJelliesGetValue != null;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                MutableLiveValue viewModelCandidateDesc = null;
                if (viewModel != null) {
                    // read viewModel.candidateDesc
                    viewModelCandidateDesc = viewModel.getCandidateDesc();
                }
                updateLiveDataRegistration(8, viewModelCandidateDesc);
                if (viewModelCandidateDesc != null) {
                    viewModelCandidateDescGetValue = (java.lang.String) viewModelCandidateDesc.getValue();
                }
                // Drives tvCandidateDesc visibility; false when either the LiveValue or its value
                // is null.
                viewModelCandidateDescIsNotNull = viewModelCandidateDescGetValue != null;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                MutableLiveValue viewModelRatingDesc = null;
                if (viewModel != null) {
                    // read viewModel.ratingDesc
                    viewModelRatingDesc = viewModel.getRatingDesc();
                }
                updateLiveDataRegistration(9, viewModelRatingDesc);
                viewModelRatingDescGetValue = ViewDataBinding.safeUnbox(viewModelRatingDesc != null ? (java.lang.Integer) viewModelRatingDesc.getValue() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                MutableLiveValue viewModelNickName = null;
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
                updateLiveDataRegistration(10, viewModelNickName);
                if (viewModelNickName != null) {
                    viewModelNickNameGetValue = (java.lang.String) viewModelNickName.getValue();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                MutableLiveValue viewModelBackgroundColor = null;
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                updateLiveDataRegistration(11, viewModelBackgroundColor);
                if (viewModelBackgroundColor != null) {
                    // Kept boxed, so a missing background color reaches bindTintColorInt as null
                    // rather than 0.
                    viewModelBackgroundColorGetValue = (java.lang.Integer) viewModelBackgroundColor.getValue();
                }
            }
        }
        // Only a full invalidation reaches this block; setViewModel alone never sets 0x2000, so
        // these fixed shapes are applied once per invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {
            ViewBindingAdapters.setCornerRadiusDp(this.btnSaveImage, 5.0F);
            // The three info layouts get smallRadius in the last radius argument; rootLayout gets
            // largeRadius in the first two.
            ViewBindingAdapters.setBackgroundShapeDrawable(this.layoutLastVoteDate, null, null, null, null, smallRadius);
            ViewBindingAdapters.setBackgroundShapeDrawable(this.layoutTotalJellies, null, null, null, null, smallRadius);
            ViewBindingAdapters.setBackgroundShapeDrawable(this.layoutTotalVotes, null, null, null, null, smallRadius);
            ViewBindingAdapters.setBackgroundShapeDrawable(this.rootLayout, largeRadius, largeRadius, null, null, null);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            ViewBindingAdapters.bindTintColorInt(this.content, viewModelBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            ViewBindingAdapters.setImageDrawableRes(this.imgBadge, viewModelBadgeResGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // Visibility and text use the same totalJellies value, so bindIsVisible gets false
            // exactly when the text is null.
            ViewBindingAdapters.bindIsVisible(this.layoutTotalJellies, viewModelTotalJelliesIsNotNull);
            TextViewBindingAdapter.setText(this.tvTotalJellies, viewModelTotalJelliesGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalVotes, viewModelTotalVotesGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.tvLastVoteDate, viewModelLastVoteDateGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // One textColor value drives five text views.
            this.tvVoteLabel.setTextColor(viewModelTextColorGetValue);
            this.tvJellyLabel.setTextColor(viewModelTextColorGetValue);
            this.tvRatingScore.setTextColor(viewModelTextColorGetValue);
            this.nickName.setTextColor(viewModelTextColorGetValue);
            this.ratingTitle.setTextColor(viewModelTextColorGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // The int overload of setText treats ratingDesc as a string resource id, unlike the
            // string fields set through TextViewBindingAdapter.
            this.tvRatingScore.setText(viewModelRatingDescGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.nickName, viewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.ratingTitle.setText(viewModelRatingTitleGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.tvCandidateDesc, viewModelCandidateDescGetValue);
            // The text is set even when null; in that case bindIsVisible receives false.
            ViewBindingAdapters.bindIsVisible(this.tvCandidateDesc, viewModelCandidateDescIsNotNull);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.tvCandidateName, viewModelCandidateNameGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.tvVoteTitle, viewModelVoteTitleGetValue);
        }
    }
}
