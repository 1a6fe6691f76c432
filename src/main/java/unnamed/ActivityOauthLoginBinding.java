/*
 * Binds the login screen layout: mapBindings finds six views by id and places them in a seven-slot
 * array. The private constructor casts slots 1 to 6 into the base constructor's parameters, then
 * tags the root with this binding and requests a rebind. It holds no variables, so setVariable
 * refuses every id and executeBindings has nothing to apply.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import inc.selsaren.passicon.R;

/** Binding of activity_oauth_login: maps the layout's views by id into the fields OAuthLoginBinding declares. */
public class ActivityOauthLoginBinding extends OAuthLoginBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the base constructor's parameter order: slot 1 is cast to TextView,
        // slots 2 to 5 to Button, and slot 6 to any View. Changing an entry here without changing
        // the casts below would hand the wrong view to a field or throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_passicon_button, 1);
        sViewsWithIds.put(R.id.btn_google, 2);
        sViewsWithIds.put(R.id.btn_ifree, 3);
        sViewsWithIds.put(R.id.btn_kakao, 4);
        sViewsWithIds.put(R.id.btn_wechat, 5);
        sViewsWithIds.put(R.id.language_setting, 6);
    }

    public ActivityOauthLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityOauthLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (TextView) bindings[1],
                (Button) bindings[2],
                (Button) bindings[3],
                (Button) bindings[4],
                (Button) bindings[5],
                (View) bindings[6]);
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

