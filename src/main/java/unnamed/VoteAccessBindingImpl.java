/*
 * Records which of the four Boolean variables changed in a dirty-bit word and pushes only those
 * into the views on the next executeBindings. Each setter stores its value, ORs in its bit,
 * notifies the property id and requests a rebind. executeBindings snapshots and clears the word
 * under the lock, then updates each view whose own bit or the full-refresh bit is set. The
 * constructor maps the layout's tagged views into the base fields and leaves a full refresh
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/**
 * Binding of fragment_vote_access: maps the layout's views by id into the fields VoteAccessBinding declares, and binds
 * isVoteEnable / isValueChanged to the vote button (enabled / selected) and isHeartJellUse / isStarJellUse to the jelly
 * amounts (enabled).
 */
public class VoteAccessBindingImpl extends VoteAccessBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 must match the casts in the private constructor; mapBindings is asked for
        // 16 slots so that index 15 fits.
        sViewsWithIds.put(R.id.id_seekbar, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_minus, 3);
        sViewsWithIds.put(R.id.iv_plus, 4);
        sViewsWithIds.put(R.id.iv_profile, 5);
        sViewsWithIds.put(R.id.tv_candidate_desc, 6);
        sViewsWithIds.put(R.id.tv_candidate_name, 7);
        sViewsWithIds.put(R.id.tv_current_vote_count, 8);
        sViewsWithIds.put(R.id.tv_heartjelly, 9);
        sViewsWithIds.put(R.id.tv_max_vote_count, 10);
        sViewsWithIds.put(R.id.tv_remaining_votes, 11);
        sViewsWithIds.put(R.id.tv_starjelly, 12);
        sViewsWithIds.put(R.id.tv_use_heartjelly, 13);
        sViewsWithIds.put(R.id.tv_use_starjelly, 14);
        sViewsWithIds.put(R.id.tx_vote, 15);
    }

    public VoteAccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private VoteAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (SeekBar) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15]);
        setRootTag(root);
        invalidateAll();
    }

    /** Flags: 0x1 isHeartJellUse, 0x2 isStarJellUse, 0x4 isValueChanged, 0x8 isVoteEnable, 0x10 full refresh. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the word instead of OR-ing into it is enough, because 0x10 alone makes
            // every branch of executeBindings run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Bits are set under the same lock that executeBindings uses to read and clear them, so a
     * change made during a binding pass survives into the next one.
     */
    private void dirty(long flag, int variableId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The numbers are the data binding ids of the four variables. An unknown id returns false
        // so the caller knows this layout lacks that variable, and a non-Boolean value throws
        // ClassCastException.
        if (24 == variableId) {
            setIsHeartJellUse((Boolean) variable);
        } else if (35 == variableId) {
            setIsStarJellUse((Boolean) variable);
        } else if (36 == variableId) {
            setIsValueChanged((Boolean) variable);
        } else if (37 == variableId) {
            setIsVoteEnable((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsHeartJellUse(@Nullable Boolean isHeartJellUse) {
        this.mIsHeartJellUse = isHeartJellUse;
        dirty(0x1L, 24);
    }

    @Override
    public void setIsStarJellUse(@Nullable Boolean isStarJellUse) {
        this.mIsStarJellUse = isStarJellUse;
        dirty(0x2L, 35);
    }

    @Override
    public void setIsValueChanged(@Nullable Boolean isValueChanged) {
        this.mIsValueChanged = isValueChanged;
        dirty(0x4L, 36);
    }

    @Override
    public void setIsVoteEnable(@Nullable Boolean isVoteEnable) {
        this.mIsVoteEnable = isVoteEnable;
        dirty(0x8L, 37);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Example: after only setIsStarJellUse the word is 0x2. 0x2 & 0x12 is non-zero and the
            // other three masks give 0, so only tvUseStarjelly is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The jelly a vote type can't spend is shown disabled; the vote button is enabled (and
        // selected) only for a count above 0.
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null variable into false, so an unset flag disables the view.
            this.tvUseHeartjelly.setEnabled(safeUnbox(mIsHeartJellUse));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvUseStarjelly.setEnabled(safeUnbox(mIsStarJellUse));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.txVote.setSelected(safeUnbox(mIsValueChanged));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.txVote.setEnabled(safeUnbox(mIsVoteEnable));
        }
    }
}

