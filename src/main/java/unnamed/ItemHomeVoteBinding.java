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

/** Binding of item_home_vote: its views by id and its variables. */
public class ItemHomeVoteBinding extends ViewDataBinding {

    @NonNull
    public final inc.selsaren.passicon.ui.main.view.ChipLabelTextView chipVoteState;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView remainingDateTextView;

    /** The vote's title (binding_4). */
    @NonNull
    private final android.widget.TextView mboundView4;

    @Nullable
    protected Integer mBorderColor;

    @Nullable
    protected String mTitle;

    @Nullable
    protected Boolean mIsMystar;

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

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chipVoteState, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.remainingDateTextView, 3);
    }

    public ItemHomeVoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemHomeVoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.chipVoteState = (inc.selsaren.passicon.ui.main.view.ChipLabelTextView) bindings[1];
        this.imageView = (android.widget.ImageView) bindings[2];
        this.remainingDateTextView = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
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
        invalidateAll();
    }

    @Nullable
    public Integer getBorderColor() {
        return mBorderColor;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        invalidateAll();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setIsMystar(@Nullable Boolean isMystar) {
        this.mIsMystar = isMystar;
        invalidateAll();
    }

    @Nullable
    public Boolean getIsMystar() {
        return mIsMystar;
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        invalidateAll();
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public void setRemainingDateText(@Nullable String remainingDateText) {
        this.mRemainingDateText = remainingDateText;
        invalidateAll();
    }

    @Nullable
    public String getRemainingDateText() {
        return mRemainingDateText;
    }

    public void setVoteMainVO(@Nullable VoteMainVO voteMainVO) {
        this.mVoteMainVO = voteMainVO;
        invalidateAll();
    }

    @Nullable
    public VoteMainVO getVoteMainVO() {
        return mVoteMainVO;
    }

    public void setIsNow(@Nullable Boolean isNow) {
        this.mIsNow = isNow;
        invalidateAll();
    }

    @Nullable
    public Boolean getIsNow() {
        return mIsNow;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    private boolean mDirty;

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        mDirty = false;
        mboundView4.setText(mTitle);
        remainingDateTextView.setText(mRemainingDateText);
    }
}
