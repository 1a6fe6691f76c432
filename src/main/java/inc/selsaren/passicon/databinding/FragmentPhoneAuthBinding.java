/*
 * Holds eleven views of a phone verification form: a nation code text, phone and code inputs, a
 * callAuthNumber view, agreement texts with a check box, a complete button and an error text.
 * mapBindings walks the root once, and the private constructor casts slots 1 to 11 into the fields
 * in table order. There are no variables and executeBindings is empty, so the screen's code sets
 * every value and listener itself.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

/** Binding of fragment_phone_auth: its views by id. */
public class FragmentPhoneAuthBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView phoneNationCode;

    @NonNull
    public final android.widget.ImageView ivScroll;

    @NonNull
    public final android.widget.TextView tvAgree;

    @NonNull
    public final android.view.View callAuthNumber;

    @NonNull
    public final android.widget.TextView tvService;

    @NonNull
    public final android.widget.TextView tvPrivacy;

    @NonNull
    public final android.widget.Button btnComplete;

    @NonNull
    public final android.widget.EditText phoneNumberEt;

    @NonNull
    public final android.widget.EditText authNumberEt;

    @NonNull
    public final android.widget.CheckBox check;

    @NonNull
    public final android.widget.TextView tvError;

    /**
     * Slots follow the field declaration order, not id order. For example, phone_nation_code is
     * slot 1, check is slot 10 and tv_error is slot 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_nation_code, 1);
        sViewsWithIds.put(R.id.iv_scroll, 2);
        sViewsWithIds.put(R.id.tv_agree, 3);
        sViewsWithIds.put(R.id.call_auth_number, 4);
        sViewsWithIds.put(R.id.tv_service, 5);
        sViewsWithIds.put(R.id.tv_privacy, 6);
        sViewsWithIds.put(R.id.btn_complete, 7);
        sViewsWithIds.put(R.id.phone_number_et, 8);
        sViewsWithIds.put(R.id.auth_number_et, 9);
        sViewsWithIds.put(R.id.check, 10);
        sViewsWithIds.put(R.id.tv_error, 11);
    }

    public FragmentPhoneAuthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 plus the 11 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentPhoneAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast below must match the view class in the layout. For example, slot 10 must be a
        // CheckBox and slots 8 and 9 EditTexts, while slot 4 can be any View. A mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0);
        this.phoneNationCode = (android.widget.TextView) bindings[1];
        this.ivScroll = (android.widget.ImageView) bindings[2];
        this.tvAgree = (android.widget.TextView) bindings[3];
        this.callAuthNumber = (android.view.View) bindings[4];
        this.tvService = (android.widget.TextView) bindings[5];
        this.tvPrivacy = (android.widget.TextView) bindings[6];
        this.btnComplete = (android.widget.Button) bindings[7];
        this.phoneNumberEt = (android.widget.EditText) bindings[8];
        this.authNumberEt = (android.widget.EditText) bindings[9];
        this.check = (android.widget.CheckBox) bindings[10];
        this.tvError = (android.widget.TextView) bindings[11];
        // Ties this binding to the root for later DataBindingUtil.getBinding calls.
        setRootTag(root);
        // Schedules the first pass, which binds nothing because executeBindings is empty.
        invalidateAll();
    }

    @NonNull
    public static FragmentPhoneAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent. With attachToRoot true, the root is also added to that
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_phone_auth, root, attachToRoot);
    }

    @NonNull
    public static FragmentPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root has no parent layout params until the caller
        // attaches it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_phone_auth, null, false);
    }

    @NonNull
    public static FragmentPhoneAuthBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_phone_auth);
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
        // No variables, so any id is refused.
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
