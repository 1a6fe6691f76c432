/*
 * Data binding for a gallery section with a title, a show-all button and a recycler view. The
 * title is the only bindable variable: setting it marks a dirty bit and requests a rebind, and
 * executeBindings later writes it to the title text view. A long of dirty flags, guarded by this
 * object's monitor, records pending work: 0x1 for the title and 0x2 for a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import inc.selsaren.passicon.databinding.FragmentHomeGallerySectionBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class ShowAllTitleBinding extends FragmentHomeGallerySectionBinding {

    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags = -1L;

    public ShowAllTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views from the root; the id table supplies slots 2 and 3, while
        // slot 0 is used as the root layout and slot 1 as the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    private ShowAllTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton)bindings[2],(RecyclerView)bindings[3],(TextView)bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        // Invalidating at construction ensures the first rebind writes the title even if it is
        // never set.
        invalidateAll();
    }

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ResourceIds.btnShowAll, 2);
        viewIdIndexes.put(ResourceIds.recyclerView, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 already forces every binding.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the id of the "title" binding variable
        if (58 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the rebind
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        // 0x3 covers both the title bit and the full-invalidation bit, so the text is written on
        // the first bind even when the title is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.sectionTitle, title);
        }
    }

}
