/*
 * Builds a binding over the close button and candidate list by looking each up with findViewById
 * on the given root, with no id map and no variables.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.R;

/** Binding of dlg_select_candidate: its close button and candidate list. Written from SelectCandidateDialogFragment. */
public final class DlgSelectCandidateBinding extends ViewDataBinding {
    @NonNull public final View btnClose;
    @NonNull public final RecyclerView recyclerView;

    public DlgSelectCandidateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        super(bindingComponent, rootView, 0);
        // findViewById returns null for an id not in the tree, so these fields are non-null only
        // when rootView comes from a layout with btn_close and recycler_view.
        this.btnClose = rootView.findViewById(R.id.btn_close);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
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

    @NonNull
    public static DlgSelectCandidateBinding bind(@NonNull View rootView) {
        // Builds a new binding on every call, with no component.
        return new DlgSelectCandidateBinding(null, rootView);
    }
}
