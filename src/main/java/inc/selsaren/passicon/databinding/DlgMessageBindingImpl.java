/*
 * Concrete binding for the message dialog: it copies the two texts and two button labels into
 * their views and ties the visibility of the texts and the negative button to whether each value
 * is null. Every setter stores its value, sets one dirty bit, notifies observers and requests a
 * rebind. executeBindings takes and clears the flags under the lock and updates only the views
 * whose bit, or the invalidate-all bit 0x10, is set.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DlgMessageBindingImpl extends DlgMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: all five, root included, carry binding tags, which
        // mapBindings uses to fill slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DlgMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DlgMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears every lookup tag, then tags the root so the binding can be retrieved from it.
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTextView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, included in every mask checked in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Ids match those each setter sends to notifyPropertyChanged; an unknown id returns false,
        // and a value of the wrong type makes the cast throw ClassCastException.
        if (39 == variableId) {
            setPositiveButton((String) variable);
        }
        else if (45 == variableId) {
            setSubText((CharSequence) variable);
        }
        else if (33 == variableId) {
            setNegativeButton((String) variable);
        }
        else if (47 == variableId) {
            setText((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNegativeButton(@Nullable String NegativeButton) {
        this.mNegativeButton = NegativeButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPositiveButton(@Nullable String PositiveButton) {
        this.mPositiveButton = PositiveButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setSubText(@Nullable CharSequence SubText) {
        this.mSubText = SubText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable CharSequence Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults are never used: each flag is computed under the same mask that later
        // guards its use.
        boolean subTextVisible = false;
        boolean negativeButtonVisible = false;
        boolean textVisible = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String positiveButton = mPositiveButton;
        // Fields are copied once to locals so each check and update in the pass sees the same
        // value.
        java.lang.CharSequence subText = mSubText;
        String negativeButton = mNegativeButton;
        java.lang.CharSequence text = mText;
        // 0x12 is subText's 0x2 plus 0x10. Only null counts as absent, so an empty string still
        // yields true.
        if ((dirtyFlags & 0x12L) != 0) {

            subTextVisible = (subText) != (null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            negativeButtonVisible = (negativeButton) != (null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            textVisible = (text) != (null);
        }

        // For example, setNegativeButton(null) leaves flags at 0x4: 0x4 & 0x14 is nonzero, so the
        // button gets a null label and visibility false. Meanwhile 0x4 & 0x11, 0x12 and 0x18 are
        // zero, and the other views keep their state.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNegative, negativeButton);
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.btnNegative, negativeButtonVisible);
        }
        // The positive button only gets its label; a null label does not change its visibility.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, positiveButton);
        }
        // The 10 dp corner radius on the root is applied only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

                inc.selsaren.passicon.extensions.ViewBindingAdapterKt.setCornerRadiusDp(this.mboundView0, 10f);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTextView, subText);
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.subTextView, subTextVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.textView, textVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): positiveButton
        flag 1 (0x2L): subText
        flag 2 (0x4L): negativeButton
        flag 3 (0x8L): text
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
