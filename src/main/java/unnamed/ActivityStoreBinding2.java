/*
 * Binds the store screen layout: mapBindings finds the divider, the ViewPager2 and the TabLayout
 * by id and places them in a four-slot array. The private constructor passes slots 1 to 3 to the
 * base in that order, then tags the root and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import inc.selsaren.passicon.R;

/** Binding of activity_store: maps the layout's views by id into the fields ActivityStoreBinding declares. */
public class ActivityStoreBinding2 extends ActivityStoreBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot index that must agree with the cast at the same position below.
        // For example, R.id.pager at 2 is read as ViewPager2, so a mismatch throws
        // ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
    }

    public ActivityStoreBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityStoreBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (View) bindings[1],
                (ViewPager2) bindings[2],
                (TabLayout) bindings[3]);
        // setRootTag stores this binding on the root view, which lets
        // DataBindingUtil.getBinding(root) return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

