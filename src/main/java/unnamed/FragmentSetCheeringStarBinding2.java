/*
 * Binds the cheering star screen's six looked-up views (an image, a plain view, a row, a label, a
 * pager and its tabs) by mapping ids to slots and passing slots 1 to 6 to the superclass. There
 * are no variables, so binding passes do nothing beyond the rebind scheduled at construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import inc.selsaren.passicon.R;

/** Binding of fragment_set_cheering_star: maps the layout's views by id into the fields FragmentSetCheeringStarBinding declares. */
public class FragmentSetCheeringStarBinding2 extends FragmentSetCheeringStarBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here and the casts in the private constructor must line up. Swapping
        // the pager and tab slots, for example, would hand a ViewPager to the TabLayout cast and
        // throw a ClassCastException.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
    }

    public FragmentSetCheeringStarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentSetCheeringStarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ImageView) bindings[1],
                (View) bindings[2],
                (LinearLayout) bindings[3],
                (TextView) bindings[4],
                (ViewPager) bindings[5],
                (TabLayout) bindings[6]);
        setRootTag(root);
        // Schedules the first pass; executeBindings is empty, so no view changes.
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

