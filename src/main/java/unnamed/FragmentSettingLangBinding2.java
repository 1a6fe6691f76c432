/*
 * Binds the language settings screen: a confirm button and a ListView are found through the id
 * table and passed to the superclass as slots 1 and 2. No variables are bound, so the rebind
 * scheduled at construction does nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of fragment_setting_lang: maps the layout's views by id into the fields FragmentSettingLangBinding declares. */
public class FragmentSettingLangBinding2 extends FragmentSettingLangBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The confirm view must be an AppCompatButton and the list a ListView, matching the casts
        // in the private constructor.
        sViewsWithIds.put(R.id.confirm, 1);
        sViewsWithIds.put(R.id.listview, 2);
    }

    public FragmentSettingLangBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 entries: the root at 0 plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSettingLangBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatButton) bindings[1],
                (ListView) bindings[2]);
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

