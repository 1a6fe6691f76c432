/*
 * Wires the point detail screen's views into its binding. A static table maps each view id to a
 * slot, mapBindings fills an array by walking the inflated tree, and the private constructor hands
 * slots 1 to 11 to the superclass in that order. The layout has no variables or observed data, so
 * the binding methods below either schedule a rebind or report that nothing changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import inc.selsaren.passicon.R;

/** Binding of fragment_point_detail: maps the layout's views by id into the fields FragmentPointDetailBinding declares. */
public class FragmentPointDetailBinding2 extends FragmentPointDetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets its own slot from 1 upward, and slot 0 is kept for the root. The values
        // here must match the indices the private constructor casts, or a view lands in the wrong
        // field and the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatButton, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.linearLayout1, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.textView1, 10);
        sViewsWithIds.put(R.id.textView2, 11);
    }

    public FragmentPointDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 12 is one more than the highest slot, 11. A view the layout lacks
        // leaves its slot null instead of failing here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentPointDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatButton) bindings[1],
                (View) bindings[2],
                (ImageView) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (NestedScrollView) bindings[6],
                (ViewPager) bindings[7],
                (TabLayout) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11]);
        // Tags the root with this binding so it can be looked up from the view later;
        // invalidateAll then schedules the first binding pass, which has nothing to bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there are no variables or observed fields that could become dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, which tells the caller this layout binds no such
        // variable.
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

