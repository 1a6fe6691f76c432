/*
 * Concrete binding of activity_luckieverse. On construction, mapBindings walks the root view once
 * and puts each view named in sViewsWithIds into the array slot given there; the private
 * constructor then passes slot 1 to the base class as webView. The layout has no variables or
 * observed fields, so the binding methods have nothing to apply.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of activity_luckieverse: maps the layout's views by id into the fields ActivityLuckieverseBinding declares. */
public class ActivityLuckieverseBindingImpl extends ActivityLuckieverseBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The WebView goes into slot 1; the array built below has length 2, covering slots 0 and
        // 1.
        sViewsWithIds.put(R.id.webView, 1);
    }

    public ActivityLuckieverseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length and null means there are no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityLuckieverseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (WebView) bindings[1]);
        // setRootTag ties the root view to this binding, then invalidateAll schedules a first,
        // empty pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables, so there is never pending work; likewise setVariable takes no id and
        // onFieldChange reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

