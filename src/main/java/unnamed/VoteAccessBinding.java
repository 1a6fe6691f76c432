/*
 * Declares the fifteen view references and four nullable Boolean variables of the vote count
 * sheet, and leaves the setters to a subclass that also marks what to rebind. The constructor only
 * stores what the subclass passes in, so the subclass decides which view lands in which field. The
 * static inflate and bind methods both go through ViewDataBinding with fragment_vote_access, then
 * cast the result to this type. They work only when the binding registered for that layout extends
 * this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

/**
 * Typed references for fragment_vote_access as VoteDialogFragment binds it (the vote count sheet with a plain
 * SeekBar), with its four Boolean variables. Written from VoteDialogFragment; the older binding of this layout is
 * FragmentVoteAccessBinding.
 */
public abstract class VoteAccessBinding extends ViewDataBinding {
    @NonNull public final SeekBar idSeekbar;
    @NonNull public final ImageView ivClose;
    @NonNull public final ImageView ivMinus;
    @NonNull public final ImageView ivPlus;
    @NonNull public final ImageView ivProfile;
    @NonNull public final TextView tvCandidateDesc;
    @NonNull public final TextView tvCandidateName;
    @NonNull public final TextView tvCurrentVoteCount;
    @NonNull public final TextView tvHeartjelly;
    @NonNull public final TextView tvMaxVoteCount;
    @NonNull public final TextView tvRemainingVotes;
    @NonNull public final TextView tvStarjelly;
    @NonNull public final TextView tvUseHeartjelly;
    @NonNull public final TextView tvUseStarjelly;
    @NonNull public final TextView txVote;

    /**
     * These are Boolean rather than boolean so a variable can stay null until it is set, and the
     * getters return that null as is.
     */
    @Nullable protected Boolean mIsHeartJellUse;
    @Nullable protected Boolean mIsStarJellUse;
    @Nullable protected Boolean mIsValueChanged;
    @Nullable protected Boolean mIsVoteEnable;

    /**
     * localFieldCount is the number of observable fields the subclass watches;
     * VoteAccessBindingImpl passes 0. Each view argument is stored unchecked into the field of the
     * same name.
     */
    protected VoteAccessBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SeekBar idSeekbar,
                                ImageView ivClose, ImageView ivMinus, ImageView ivPlus, ImageView ivProfile,
                                TextView tvCandidateDesc, TextView tvCandidateName, TextView tvCurrentVoteCount,
                                TextView tvHeartjelly, TextView tvMaxVoteCount, TextView tvRemainingVotes,
                                TextView tvStarjelly, TextView tvUseHeartjelly, TextView tvUseStarjelly, TextView txVote) {
        super((Object) bindingComponent, root, localFieldCount);
        this.idSeekbar = idSeekbar;
        this.ivClose = ivClose;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.ivProfile = ivProfile;
        this.tvCandidateDesc = tvCandidateDesc;
        this.tvCandidateName = tvCandidateName;
        this.tvCurrentVoteCount = tvCurrentVoteCount;
        this.tvHeartjelly = tvHeartjelly;
        this.tvMaxVoteCount = tvMaxVoteCount;
        this.tvRemainingVotes = tvRemainingVotes;
        this.tvStarjelly = tvStarjelly;
        this.tvUseHeartjelly = tvUseHeartjelly;
        this.tvUseStarjelly = tvUseStarjelly;
        this.txVote = txVote;
    }

    /**
     * Each setter is abstract so the subclass can store the value and flag it for the next rebind
     * in one step.
     */
    public abstract void setIsHeartJellUse(@Nullable Boolean isHeartJellUse);

    public abstract void setIsStarJellUse(@Nullable Boolean isStarJellUse);

    public abstract void setIsValueChanged(@Nullable Boolean isValueChanged);

    public abstract void setIsVoteEnable(@Nullable Boolean isVoteEnable);

    @Nullable
    public Boolean getIsHeartJellUse() {
        return mIsHeartJellUse;
    }

    @Nullable
    public Boolean getIsStarJellUse() {
        return mIsStarJellUse;
    }

    @Nullable
    public Boolean getIsValueChanged() {
        return mIsValueChanged;
    }

    @Nullable
    public Boolean getIsVoteEnable() {
        return mIsVoteEnable;
    }

    /**
     * Uses the app-wide default component, which is null unless one has been set through
     * DataBindingUtil.
     */
    @NonNull
    public static VoteAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object and passed straight through. The cast assumes the binding
     * registered for fragment_vote_access extends this class.
     */
    @Deprecated
    @NonNull
    public static VoteAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VoteAccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vote_access, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from fragment_vote_access, using the default
     * component.
     */
    public static VoteAccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoteAccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (VoteAccessBinding) ViewDataBinding.bind(component, view, R.layout.fragment_vote_access);
    }
}
