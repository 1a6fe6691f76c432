/*
 * Concrete binding for view_empty_contents. setText or setVariable stores the text and marks the
 * binding dirty, and the library's later executeBindings call copies the text into the TextView
 * and clears the flag.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of view_empty_contents: shows its text variable in the view tagged binding_1. */
public class ViewEmptyContentsBinding2 extends ViewEmptyContentsBinding {
    @NonNull
    private final TextView mboundView1;

    private boolean mDirty;

    public ViewEmptyContentsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 2-slot array indexed by their binding tag
        // number, so slot 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewEmptyContentsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView1 = (TextView) bindings[1];
        // Clearing the tag removes the binding marker, which leaves the view's tag free at
        // runtime.
        mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction, so the first pass writes the text, which is
        // null at first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (57 == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setText(@Nullable String text) {
        mText = text;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        mboundView1.setText(mText);
    }
}
