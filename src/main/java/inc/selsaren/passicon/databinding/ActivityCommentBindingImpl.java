package inc.selsaren.passicon.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.extensions.ViewBindingAdapterKt;
import inc.selsaren.passicon.ui.main.SiteCommentsActivity;

/**
 * The Class ActivityCommentBindingImpl.
 */
public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    /**
     * The Constant sIncludes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * The Constant sViewsWithIds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 5 hold the root and the views with binding expressions, found by their tags,
        // so id-only views start at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.sr_refresh, 7);
        sViewsWithIds.put(R.id.labelReply, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.inputBackground, 10);
    }

    /**
     * The m dirty flags.
     */
    private long mDirtyFlags;
    /**
     * The edit textandroid text attr changed.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Registered on editText through setTextWatcher; runs on every text change and writes the
        // text back into viewModel.inputText. Does nothing without a view model or an inputText
        // field.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.get()
            //         is viewModel.inputText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            SiteCommentsActivity.SiteCommentsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelInputText = viewModel.getInputText();
                if (viewModelInputText != null) {
                    // This set notifies slot 0 and dirties bit 0x1, which sets the same text on
                    // editText again; TextViewBindingAdapter.setText returns early for unchanged
                    // text, so no loop forms.
                    viewModelInputText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The mbound view 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The mbound view 1.
     */
    @NonNull
    private final AppBarLayout mboundView1;

    /**
     * Instantiates a new activity comment binding impl.
     *
     * @param bindingComponent the binding component
     * @param root         the root
     */
    public ActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Instantiates a new activity comment binding impl.
     *
     * @param bindingComponent the binding component
     * @param root         the root
     * @param bindings     the bindings
     */
    private ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is inputText and slot 1 is replyCount; updateRegistration calls and the
        // onFieldChange cases must use the same numbers.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
                , (android.view.View) bindings[6]
        );
        this.mDirtyFlags = -1L;
        // Clears layout tags on views with expressions; the binding is attached to the root
        // instead.
        this.btnSubmit.setTag(null);
        this.editText.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.replyCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidate all.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 means everything. Flags: 0x1 inputText changed, 0x2 replyCount changed, 0x4
            // view model replaced, 0x8 full refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Checks for pending bindings.
     *
     * @return true, if successful
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable.
     *
     * @param variableId the variable id
     * @param variable   the variable
     * @return true, if successful
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller this layout has no variable with that id.
        boolean variableSet = true;
        // 51 is the variable id of viewModel
        if (51 == variableId) {
            setViewModel((SiteCommentsActivity.SiteCommentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the view model.
     *
     * @param ViewModel the view model
     */
    @Override
    public void setViewModel(@Nullable SiteCommentsActivity.SiteCommentsViewModel ViewModel) {
        // Stored before the flag is raised, so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside both the 0xd and 0xe masks, so both groups are recomputed from the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        // 51 matches the viewModel id checked in setVariable; listeners on this binding hear of
        // the swap.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * On field change.
     *
     * @param localFieldId the local field id
     * @param object       the object
     * @param fieldId      the field id
     * @return true, if successful
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInputText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelReplyCount((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * On change view model input text.
     *
     * @param viewModelInputText the view model input text
     * @param fieldId            the field id
     * @return true, if successful
     */
    private boolean onChangeViewModelInputText(MutableLiveData<java.lang.String> viewModelInputText, int fieldId) {
        // Field id 0 is what the LiveData registration reports on each change; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * On change view model reply count.
     *
     * @param viewModelReplyCount the view model reply count
     * @param fieldId             the field id
     * @return true, if successful
     */
    private boolean onChangeViewModelReplyCount(MutableLiveData<java.lang.Integer> viewModelReplyCount, int fieldId) {
        // Same rule as for inputText, but marks bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Execute bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so changes arriving during this pass remain set for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SiteCommentsActivity.SiteCommentsViewModel viewModel = mViewModel;
        java.lang.String viewModelInputTextGet = null;
        boolean viewModelReplyCountInt0 = false;
        java.lang.String viewModelReplyCountString = null;
        int viewModelReplyCountGet = 0;
        int emptyViewVisibility = 0;
        boolean viewModelInputTextNotEmpty = false;
        MutableLiveData<java.lang.String> viewModelInputText = null;
        MutableLiveData<java.lang.Integer> viewModelReplyCount = null;

        // 0xf covers all four input bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 (binary 1101): input text changed, model replaced or full
            // refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.inputText
                if (viewModel != null) {
                    viewModelInputText = viewModel.getInputText();
                }
                // Re-registers slot 0 against the current field; null drops the old listener when
                // the model or field is gone.
                updateLiveDataRegistration(0, viewModelInputText);


                if (viewModelInputText != null) {
                    // read viewModel.inputText.get()
                    viewModelInputTextGet = viewModelInputText.getValue();
                }


                    // read !TextUtils.isEmpty(viewModel.inputText.get())
                viewModelInputTextNotEmpty = !TextUtils.isEmpty(viewModelInputTextGet);
            }
            // 0xe is 0x2, 0x4 and 0x8 (binary 1110): reply count changed, model replaced or full
            // refresh.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.replyCount
                if (viewModel != null) {
                    viewModelReplyCount = viewModel.getReplyCount();
                }
                updateLiveDataRegistration(1, viewModelReplyCount);


                if (viewModelReplyCount != null) {
                    // read viewModel.replyCount.get()
                    viewModelReplyCountGet = safeUnbox(viewModelReplyCount.getValue());
                }


                    // read (viewModel.replyCount.get()) > (0)
                viewModelReplyCountInt0 = (viewModelReplyCountGet) > (0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelReplyCountInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read String.valueOf(viewModel.replyCount.get())
                viewModelReplyCountString = java.lang.String.valueOf(viewModelReplyCountGet);
                // the empty view is hidden once there are replies
                emptyViewVisibility = viewModelReplyCountInt0 ? android.view.View.GONE :
                        android.view.View.VISIBLE;
            }
        }
        // Views are written only when their group is dirty, so a reply count change leaves
        // editText alone.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnSubmit.setEnabled(viewModelInputTextNotEmpty);
            TextViewBindingAdapter.setText(this.editText, viewModelInputTextGet);
        }
        // Only on a full refresh: corner radius and text watcher are set once, and the watcher
        // installs the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            // Radius is given in dp.
            ViewBindingAdapterKt.setCornerRadiusDp(this.editText, 5.0f);
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyView.setVisibility(emptyViewVisibility);
            TextViewBindingAdapter.setText(this.replyCountView, viewModelReplyCountString);
        }
    }

}
