/*
 * Binds one vote card of item_home_vote, keeping the views found by id or by tag in fields. Four
 * of the seven variables drive what is drawn. Each of those four setters stores its value and sets
 * its own bit in mDirtyFlags through dirty. executeBindings takes a snapshot of the bits under the
 * object's lock, clears them, and updates only the views whose bits are set. invalidateAll sets a
 * bit that makes every block run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.VoteMainVO;

/** Binding of item_home_vote: its views by id and its variables (border colour, title, "my star" mark, remaining date). */
public class ItemHomeVoteBinding extends ViewDataBinding {

    @NonNull
    public final inc.selsaren.passicon.ui.main.view.ChipLabelTextView chipVoteState;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView remainingDateTextView;

    @Nullable
    protected Integer mBorderColor;

    @Nullable
    protected String mTitle;

    @Nullable
    protected Boolean mIsMystar;

    /**
     * Position, the VoteMainVO and isNow are stored and readable, but no block of executeBindings
     * uses them.
     */
    @Nullable
    protected Integer mPosition;

    @Nullable
    protected String mRemainingDateText;

    @Nullable
    protected VoteMainVO mVoteMainVO;

    @Nullable
    protected Boolean mIsNow;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final View mboundView0;

    @NonNull
    private final android.widget.TextView mboundView4;

    @NonNull
    private final android.widget.TextView mboundView5;

    /** Flags: 0x1 borderColor, 0x2 title, 0x4 isMystar, 0x8 remainingDateText, 0x10 full refresh. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Only slots 1 to 3 are listed by id; mapBindings finds the other views by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chipVoteState, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.remainingDateTextView, 3);
    }

    public ItemHomeVoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 4 (title) and 5 (the "my star" mark) are tagged views bound from the variables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemHomeVoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.chipVoteState = (inc.selsaren.passicon.ui.main.view.ChipLabelTextView) bindings[1];
        this.imageView = (android.widget.ImageView) bindings[2];
        this.remainingDateTextView = (android.widget.TextView) bindings[3];
        this.mboundView0 = (View) bindings[0];
        // This clears the tag that mapBindings used to locate the view, which leaves the view's
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemHomeVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_vote, root, attachToRoot);
    }

    @NonNull
    public static ItemHomeVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_vote, null, false);
    }

    @NonNull
    public static ItemHomeVoteBinding bind(@NonNull View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_vote);
    }

    public void setBorderColor(@Nullable Integer borderColor) {
        this.mBorderColor = borderColor;
        // This sets bit 0x1, so on the next pass only the border block reacts.
        dirty(0x1L);
    }

    @Nullable
    public Integer getBorderColor() {
        return mBorderColor;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        dirty(0x2L);
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setIsMystar(@Nullable Boolean isMystar) {
        this.mIsMystar = isMystar;
        dirty(0x4L);
    }

    @Nullable
    public Boolean getIsMystar() {
        return mIsMystar;
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        // No dirty bit is set here. A rebind caused only by this setter finds the flags at 0 and
        // changes no view.
        requestRebind();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setRemainingDateText(@Nullable String remainingDateText) {
        this.mRemainingDateText = remainingDateText;
        dirty(0x8L);
    }

    @Nullable
    public String getRemainingDateText() {
        return mRemainingDateText;
    }

    public void setVoteMainVO(@Nullable VoteMainVO voteMainVO) {
        this.mVoteMainVO = voteMainVO;
        requestRebind();
    }

    @Nullable
    public VoteMainVO getVoteMainVO() {
        return mVoteMainVO;
    }

    public void setIsNow(@Nullable Boolean isNow) {
        this.mIsNow = isNow;
        requestRebind();
    }

    @Nullable
    public Boolean getIsNow() {
        return mIsNow;
    }

    /**
     * The bit is set under the same lock that executeBindings uses to read and clear the flags. A
     * bit set during a pass therefore either lands in that pass's snapshot or stays for the next
     * pass.
     */
    private void dirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with the full-refresh bit 0x10 alone. Every block in
            // executeBindings tests that bit along with its own.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction, because the flags start with every bit set, and it
            // stays true until a pass clears them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids map to setters: 3 to border colour, 58 to title, 27 to the my-star flag, 47
        // to position and 50 to remaining date text. Each cast throws ClassCastException on a
        // value of the wrong type. VoteMainVO and isNow have no id here.
        if (3 == variableId) {
            setBorderColor((Integer) variable);
        } else if (58 == variableId) {
            setTitle((String) variable);
        } else if (27 == variableId) {
            setIsMystar((Boolean) variable);
        } else if (47 == variableId) {
            setPosition((Integer) variable);
        } else if (50 == variableId) {
            setRemainingDateText((String) variable);
        } else {
            // Returning false tells the caller this binding has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so any change made after this
            // point schedules its own pass.
            mDirtyFlags = 0;
        }
        // The card's border takes borderColor (the selected card is highlighted).
        if ((dirtyFlags & 0x11L) != 0) {
            android.graphics.drawable.GradientDrawable border = new android.graphics.drawable.GradientDrawable();
            border.setColor(android.graphics.Color.WHITE);
            // The stroke is 2 pixels over a white fill. safeUnbox turns a null colour into 0,
            // which is fully transparent, so an unset border draws nothing.
            border.setStroke(2, safeUnbox(mBorderColor));
            this.mboundView0.setBackground(border);
        }
        // For example, after setTitle alone dirtyFlags is 0x2. Since 0x2 & 0x12 is non-zero, the
        // title is set. Since 0x2 & 0x11, 0x2 & 0x14 and 0x2 & 0x18 are all 0, those views are
        // left untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null flag unboxes to false, so the mark is GONE, taking no space, unless isMystar
            // is true.
            this.mboundView5.setVisibility(safeUnbox(mIsMystar) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingDateTextView, mRemainingDateText);
        }
    }
}
