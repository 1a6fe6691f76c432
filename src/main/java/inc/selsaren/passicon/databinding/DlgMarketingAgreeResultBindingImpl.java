/*
 * Concrete binding for the agreement-result dialog that pushes the three text values into their
 * views and rounds three containers. Each setter stores its value, sets its own dirty bit,
 * notifies property observers and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and updates only the views whose bits, or the invalidate-all bit, are set.
 * The flag mapping at the end of the class lists the bit of each value.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public class DlgMarketingAgreeResultBindingImpl extends DlgMarketingAgreeResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only title, desc and btnConfirm are found by id (slots 6 to 8); slots 1 to 5 hold the
        // views with binding expressions, which mapBindings locates by their tags.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DlgMarketingAgreeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DlgMarketingAgreeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags on every tagged view, then tags the root so the binding can be
        // retrieved from it.
        this.dateTextView.setTag(null);
        this.eventAgreeResultView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nightAgreeResultView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, which every update check in executeBindings
                // includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // Matches the ids each setter sends to notifyPropertyChanged; any other id returns false,
        // and a non-String value makes the cast throw ClassCastException.
        if (35 == variableId) {
            setNightNotiAgreeText((String) variable);
        }
        else if (5 == variableId) {
            setEventNotiAgreeText((String) variable);
        }
        else if (3 == variableId) {
            setDateText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNightNotiAgreeText(@Nullable String NightNotiAgreeText) {
        this.mNightNotiAgreeText = NightNotiAgreeText;
        synchronized(this) {
            // Bit 0x1 only refreshes mboundView5, so setting this text leaves the other views
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setEventNotiAgreeText(@Nullable String EventNotiAgreeText) {
        this.mEventNotiAgreeText = EventNotiAgreeText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setDateText(@Nullable String DateText) {
        this.mDateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the pass works on one snapshot of each value.
        String nightNotiAgreeText = mNightNotiAgreeText;
        String eventNotiAgreeText = mEventNotiAgreeText;
        String dateText = mDateText;
        // 0xc is dateText's 0x4 plus invalidate-all 0x8. For example, after only setDateText the
        // flags are 0x4: 0x4 & 0xc is nonzero, so dateTextView updates. Meanwhile 0x4 & 0xa and
        // 0x4 & 0x9 are zero, so the other two texts are not rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, dateText);
        }
        // Corner rounding runs only on full invalidation, since no variable affects it.
        if ((dirtyFlags & 0x8L) != 0) {

                inc.selsaren.passicon.extensions.ViewBindingAdapterKt.setCornerRadiusDp(this.eventAgreeResultView, 10f);
                inc.selsaren.passicon.extensions.ViewBindingAdapterKt.setCornerRadiusDp(this.mboundView0, 10f);
                inc.selsaren.passicon.extensions.ViewBindingAdapterKt.setCornerRadiusDp(this.nightAgreeResultView, 10f);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The event text goes to mboundView3 and, below, the night text to mboundView5;
            // neither view has a public field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, eventNotiAgreeText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, nightNotiAgreeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nightNotiAgreeText
        flag 1 (0x2L): eventNotiAgreeText
        flag 2 (0x4L): dateText
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
