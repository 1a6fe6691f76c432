/*
 * Builds the star detail binding by looking each view up directly with findViewById on the root
 * instead of through an id table. The results are passed to the superclass in its parameter order.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import inc.selsaren.passicon.R;

/** Binding of fragment_star_detail: FragmentStarDetailBinding's views, found by id; the layout binds no variables. */
public class FragmentStarDetailBinding2 extends FragmentStarDetailBinding {

    public FragmentStarDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById returns null for an id this root lacks, so each id here must exist in the
        // layout for its field to be set.
        super(bindingComponent, root, root.findViewById(R.id.checkbox_layout), root.findViewById(R.id.checkbox_mystar),
                null /* layoutStarInfo: the app's resources have no such id, and nothing reads it */, root.findViewById(R.id.sr_refresh), root.findViewById(R.id.star_group),
                root.findViewById(R.id.star_img), root.findViewById(R.id.star_ranking));
        // Tags the root with this binding. Unlike the table-based bindings, no rebind is requested
        // here, and executeBindings has nothing to run anyway.
        setRootTag(root);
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

