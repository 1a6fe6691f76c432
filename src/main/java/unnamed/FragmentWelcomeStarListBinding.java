/*
 * Keeps the welcome star list's search box and result message in step with a StarListViewModel.
 * setViewModel and LiveData changes set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears the bits under the lock, re-registers the LiveData it needs, and pushes
 * their values into the views. Text typed into the search box flows back through the
 * InverseBindingListener to searchKeyword. With a null view model, the box gets null text and the
 * message view is hidden.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.dialogfragment.WelcomeStarListFragment;

/**
 * Binding of fragment_welcome_star_list: maps the layout's views by id into the fields WelcomeStarListBinding declares;
 * the search box is bound both ways to the view model's searchKeyword, the result message view to resultMessage and
 * isShowResultMessageView.
 */
public class FragmentWelcomeStarListBinding extends WelcomeStarListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the result message (tag binding_1), bound from the view model; id-only views follow.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 must match the casts in the private constructor. Slot 1 is absent from this
        // table because mapBindings finds that view by its tag.
        sViewsWithIds.put(R.id.btnSearch, 2);
        sViewsWithIds.put(R.id.inputEditText, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.textInputLayout, 5);
    }

    /**
     * The result message TextView from slot 1. It has no id mapping, so it is kept here rather
     * than in the superclass.
     */
    @NonNull
    private final TextView mboundView1;

    /** Flags: 0x1 searchKeyword, 0x2 isShowResultMessageView, 0x4 resultMessage changed, 0x8 view model replaced, 0x10 full refresh. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // Two-way binding of the search box: its text goes back into viewModel.searchKeyword.
    private final InverseBindingListener inputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel once into a local so the null check and the write use the same
            // object. With no view model, the edit is dropped.
            WelcomeStarListFragment.StarListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Setting the LiveData notifies its observers, including this binding once
                // executeBindings has registered slot 0.
                viewModel.getSearchKeyword().setValue(TextViewBindingAdapter.getTextString(inputEditText));
            }
        }
    };

    public FragmentWelcomeStarListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 entries: the root at 0, the tagged message view at 1, and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentWelcomeStarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ImageButton) bindings[2],
                (TextInputEditText) bindings[3],
                (RecyclerView) bindings[4],
                (TextInputLayout) bindings[5]);
        this.mboundView1 = (TextView) bindings[1];
        // The tags on the message view and on the root (slot 0) were only used to locate them, so
        // both are cleared. setRootTag then stores this binding on the root.
        this.mboundView1.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10, so the first pass binds every value and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because 0x10 alone already selects every block in
            // executeBindings; each mask there includes that bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work. The flags are zeroed only when a
            // pass takes them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the variable id that setViewModel also announces is accepted, and a value that is
        // not a StarListViewModel fails the cast. Any other id returns false, telling the caller
        // this layout lacks it.
        if (61 == variableId) {
            setViewModel((WelcomeStarListFragment.StarListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable WelcomeStarListFragment.StarListViewModel starListViewModel) {
        // The field is written before the flag is set, so the pass that the rebind schedules reads
        // the new view model.
        this.mViewModel = starListViewModel;
        synchronized (this) {
            // Bit 0x8 re-runs all three LiveData blocks but not the watcher setup. For flags 0x8,
            // the tests against 0x19, 0x1a and 0x1c are all non-zero, while 0x8 & 0x10 is zero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 searchKeyword, 1 isShowResultMessageView, 2 resultMessage.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            // Changes to one specific property, or to a slot outside 0 to 2, are not tracked here
            // and report false.
            return false;
        }
        synchronized (this) {
            // Maps the slot straight to its flag. Slot 1 (isShowResultMessageView) gives 1 << 1 =
            // 0x2, which only the 0x1a block tests, so only the message visibility is updated.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves all three LiveData null. That unregisters them below, binds
        // null text, and hides the message.
        WelcomeStarListFragment.StarListViewModel viewModel = mViewModel;
        MutableLiveData<String> searchKeyword = null;
        MutableLiveData<Boolean> isShowResultMessageView = null;
        MutableLiveData<String> resultMessage = null;
        if (viewModel != null) {
            searchKeyword = viewModel.getSearchKeyword();
            isShowResultMessageView = viewModel.isShowResultMessageView();
            resultMessage = viewModel.getResultMessage();
        }
        // 0x19: searchKeyword changed, view model replaced or full refresh (likewise 0x1a and 0x1c).
        if ((dirtyFlags & 0x19L) != 0) {
            // Registering slot 0 makes later searchKeyword changes reach onFieldChange with
            // localFieldId 0. Passing null drops any earlier registration.
            updateLiveDataRegistration(0, searchKeyword);
            TextViewBindingAdapter.setText(this.inputEditText, searchKeyword != null ? searchKeyword.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateLiveDataRegistration(1, isShowResultMessageView);
            // safeUnbox turns a null value into false, so an unset flag hides the message view.
            boolean show = safeUnbox(isShowResultMessageView != null ? isShowResultMessageView.getValue() : null);
            this.mboundView1.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateLiveDataRegistration(2, resultMessage);
            TextViewBindingAdapter.setText(this.mboundView1, resultMessage != null ? resultMessage.getValue() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full refresh (0x10), not each time the view model
            // changes. Since the listener reads mViewModel when it fires, it still writes to the
            // current view model.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputEditTextandroidTextAttrChanged);
        }
    }
}
