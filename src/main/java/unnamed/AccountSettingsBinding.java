/*
 * Binds the account settings layout to typed view references and has no binding variables or
 * expressions. A static table maps each view's resource id to a slot in the array that
 * ViewDataBinding.mapBindings fills from the inflated tree. The private constructor casts those
 * slots to buttons, image views, constraint layouts and text views and hands them to the
 * superclass. The only state is mDirtyFlags, guarded by synchronizing on the instance:
 * invalidateAll marks it dirty and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountSettingsBinding extends ActivityProfileBinding {
    /**
     * Slot index for each view id. Slot 0 is left for the root layout, so the table uses 1 through
     * 28 and mapBindings is asked for 29 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this binding, so the id and value are not stored anywhere.
        return true;
    }

    static {
        // The toolbar gets slot 1 and the profile image and nickname get 2 and 3. Most rows then
        // take four consecutive slots, for example the phone row's layer, label, value and button
        // at 13 to 16, while the account row has an extra image view at 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.toolbar, 1);
        sViewsWithIds.put(ResourceIds.iv_profile, 2);
        sViewsWithIds.put(ResourceIds.tv_nick, 3);
        sViewsWithIds.put(ResourceIds.layer_account, 4);
        sViewsWithIds.put(ResourceIds.tx_account, 5);
        sViewsWithIds.put(ResourceIds.iv_account, 6);
        sViewsWithIds.put(ResourceIds.tv_account, 7);
        sViewsWithIds.put(ResourceIds.btn_account, 8);
        sViewsWithIds.put(ResourceIds.layer_code, 9);
        sViewsWithIds.put(ResourceIds.tx_code, 10);
        sViewsWithIds.put(ResourceIds.tv_code, 11);
        sViewsWithIds.put(ResourceIds.btn_code, 12);
        sViewsWithIds.put(ResourceIds.layer_phone, 13);
        sViewsWithIds.put(ResourceIds.tx_phone, 14);
        sViewsWithIds.put(ResourceIds.tv_phone, 15);
        sViewsWithIds.put(ResourceIds.btn_phone, 16);
        sViewsWithIds.put(ResourceIds.layer_email, 17);
        sViewsWithIds.put(ResourceIds.tx_email, 18);
        sViewsWithIds.put(ResourceIds.tv_email, 19);
        sViewsWithIds.put(ResourceIds.btn_email, 20);
        sViewsWithIds.put(ResourceIds.layer_birth, 21);
        sViewsWithIds.put(ResourceIds.tx_birth, 22);
        sViewsWithIds.put(ResourceIds.tv_birth, 23);
        sViewsWithIds.put(ResourceIds.btn_birth, 24);
        sViewsWithIds.put(ResourceIds.layer_gender, 25);
        sViewsWithIds.put(ResourceIds.tx_gender, 26);
        sViewsWithIds.put(ResourceIds.tv_gender, 27);
        sViewsWithIds.put(ResourceIds.btn_gender, 28);
    }

    public AccountSettingsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills a 29-entry array whose indexes match
        // sViewsWithIds; that array goes to the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 29, null, sViewsWithIds));
    }

    private AccountSettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example the first
        // six are the buttons from slots 8, 24, 12, 20, 28 and 16. Slot 1 holds the included
        // toolbar, which is bound through ToolbarBinding only when present, otherwise null is
        // passed.
        super(dataBindingComponent, view, (AppCompatButton) bindings[8], (AppCompatButton) bindings[24], (AppCompatButton) bindings[12], (AppCompatButton) bindings[20], (AppCompatButton) bindings[28], (AppCompatButton) bindings[16], (ImageView) bindings[6], (ImageView) bindings[2], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[13], bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null, (TextView) bindings[7], (TextView) bindings[23], (TextView) bindings[11], (TextView) bindings[19], (TextView) bindings[27], (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[22], (TextView) bindings[10], (TextView) bindings[18], (TextView) bindings[26], (TextView) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(view);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single dirty bit; any non-zero value counts as pending.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings through the data binding framework.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into views, so clearing the flags is all a rebind does
            // here.
            this.mDirtyFlags = 0;
        }
    }
}
