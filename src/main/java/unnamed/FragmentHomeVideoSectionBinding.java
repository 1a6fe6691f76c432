/*
 * Maps the video section's views into the parent's fields and writes the title into the section
 * title. Setting the title or calling invalidateAll raises the dirty flag and requests a rebind.
 * The next executeBindings clears the flag and sets the text. isEmptyList is stored and a rebind
 * is requested, but no view here reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import inc.selsaren.passicon.R;

/** Binding of fragment_home_video_section: maps the layout's views by id into the fields HomeVideoSectionBinding declares. */
public class FragmentHomeVideoSectionBinding extends HomeVideoSectionBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot in the bindings array. Slot 0 is not listed and the highest
        // slot is 5, so mapBindings receives an array size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnShowAll, 1);
        sViewsWithIds.put(R.id.btnShowMore, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.sectionTitle, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
    }

    public FragmentHomeVideoSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentHomeVideoSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot table; for example, slot 3 must be the RecyclerView.
        // Renumbering the table without changing the casts throws ClassCastException at
        // construction.
        super(bindingComponent,
                root,
                (ImageButton) bindings[1],
                (TextView) bindings[2],
                (RecyclerView) bindings[3],
                (TextView) bindings[4],
                (TabLayout) bindings[5]);
        setRootTag(root);
        // Marks the binding dirty at construction, so the first executeBindings writes whatever
        // title is held.
        invalidateAll();
    }

    /** The binding of a view inflated from fragment_home_video_section (HomeVideoSectionFragment). */
    @NonNull
    public static FragmentHomeVideoSectionBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the parent's bind returns another subclass for
        // this view.
        return (FragmentHomeVideoSectionBinding) HomeVideoSectionBinding.bind(view);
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
        // Id 21 takes a Boolean and id 58 takes a String, and a value of another type throws
        // ClassCastException. Any other id returns false, so the caller knows the value was not
        // handled.
        if (21 == variableId) {
            setIsEmptyList((Boolean) variable);
        } else if (58 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsEmptyList(@Nullable Boolean isEmptyList) {
        this.isEmptyList = isEmptyList;
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        mDirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // The title is the only value that reaches a view, and sectionTitle is the TextView from
        // slot 4.
        TextViewBindingAdapter.setText(sectionTitle, title);
    }
}

