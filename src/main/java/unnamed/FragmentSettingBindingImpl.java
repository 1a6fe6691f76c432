/*
 * Binds the settings screen, where seven RelativeLayout rows and one TextView are found by id,
 * placed into slots 1 to 8 by mapBindings, and handed to the superclass in slot order. No
 * variables exist, so the overrides only schedule rebinds or answer that nothing is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of fragment_setting: maps the layout's views by id into the fields FragmentSettingBinding declares. */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are the setting rows and must all be RelativeLayouts, because the
        // constructor casts them that way. Slot 8 is the alarm label and must be a TextView.
        sViewsWithIds.put(R.id.layout_alarm, 1);
        sViewsWithIds.put(R.id.layout_app_info, 2);
        sViewsWithIds.put(R.id.layout_block_user_info, 3);
        sViewsWithIds.put(R.id.layout_language_setting, 4);
        sViewsWithIds.put(R.id.layout_logout, 5);
        sViewsWithIds.put(R.id.layout_profile, 6);
        sViewsWithIds.put(R.id.layout_withdrawal, 7);
        sViewsWithIds.put(R.id.textView_alarm, 8);
    }

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 entries: the root at index 0 and the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[7],
                (TextView) bindings[8]);
        setRootTag(root);
        // Schedules the first pass, which changes no view since executeBindings is empty.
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

