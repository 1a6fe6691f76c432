/*
 * Finds sixteen views of the points screen by id and exposes them as fields: text views, two
 * history buttons and four containers. There are no variables or observed fields and
 * executeBindings is empty, so callers set every text and click handler. Both inflate methods and
 * bind go through DataBindingUtil with the fragment_point layout.
 */
package unnamed;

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

/** Binding of fragment_point: its views by id. */
public class FragmentPointBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvGuideTitle;

    @NonNull
    public final android.widget.Button btnStarJellyHistory;

    @NonNull
    public final android.widget.Button btnHeartJellyHistory;

    /**
     * Typed as a plain View, so only View methods are available without a cast; the other three
     * containers are typed the same way.
     */
    @NonNull
    public final android.view.View clChargeHeartJelly;

    @NonNull
    public final android.view.View clChargeStarJelly;

    @NonNull
    public final android.view.View clConvertJelly;

    @NonNull
    public final android.view.View clShopJelly;

    @NonNull
    public final android.widget.TextView tvUsageHeartJelly;

    @NonNull
    public final android.widget.TextView tvUsageStarJelly;

    @NonNull
    public final android.widget.TextView tvChargeStarJellyDesc1;

    @NonNull
    public final android.widget.TextView tvChargeHeartJellyDesc1;

    @NonNull
    public final android.widget.TextView tvConvertJellyDesc1;

    @NonNull
    public final android.widget.TextView tvShopJellyDesc1;

    @NonNull
    public final android.widget.TextView tvStarJellyCount;

    @NonNull
    public final android.widget.TextView tvHeartJellyCount;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 16 hold one id each, and slot 0 is left for the root, so mapBindings receives
        // 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nickname, 1);
        sViewsWithIds.put(R.id.tv_guide_title, 2);
        sViewsWithIds.put(R.id.btn_star_jelly_history, 3);
        sViewsWithIds.put(R.id.btn_heart_jelly_history, 4);
        sViewsWithIds.put(R.id.cl_charge_heart_jelly, 5);
        sViewsWithIds.put(R.id.cl_charge_star_jelly, 6);
        sViewsWithIds.put(R.id.cl_convert_jelly, 7);
        sViewsWithIds.put(R.id.cl_shop_jelly, 8);
        sViewsWithIds.put(R.id.tv_usage_heart_jelly, 9);
        sViewsWithIds.put(R.id.tv_usage_star_jelly, 10);
        sViewsWithIds.put(R.id.tv_charge_star_jelly_desc1, 11);
        sViewsWithIds.put(R.id.tv_charge_heart_jelly_desc1, 12);
        sViewsWithIds.put(R.id.tv_convert_jelly_desc1, 13);
        sViewsWithIds.put(R.id.tv_shop_jelly_desc1, 14);
        sViewsWithIds.put(R.id.tv_star_jelly_count, 15);
        sViewsWithIds.put(R.id.tv_heart_jelly_count, 16);
    }

    public FragmentPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, because the screen binds no data.
        super(bindingComponent, root, 0);
        // Each cast must match the slot table. For example, slot 3 is btn_star_jelly_history and
        // must be a Button, or construction throws ClassCastException.
        this.tvNickname = (android.widget.TextView) bindings[1];
        this.tvGuideTitle = (android.widget.TextView) bindings[2];
        this.btnStarJellyHistory = (android.widget.Button) bindings[3];
        this.btnHeartJellyHistory = (android.widget.Button) bindings[4];
        // The containers are cast only to View, so any view type placed at these ids passes.
        this.clChargeHeartJelly = (android.view.View) bindings[5];
        this.clChargeStarJelly = (android.view.View) bindings[6];
        this.clConvertJelly = (android.view.View) bindings[7];
        this.clShopJelly = (android.view.View) bindings[8];
        this.tvUsageHeartJelly = (android.widget.TextView) bindings[9];
        this.tvUsageStarJelly = (android.widget.TextView) bindings[10];
        this.tvChargeStarJellyDesc1 = (android.widget.TextView) bindings[11];
        this.tvChargeHeartJellyDesc1 = (android.widget.TextView) bindings[12];
        this.tvConvertJellyDesc1 = (android.widget.TextView) bindings[13];
        this.tvShopJellyDesc1 = (android.widget.TextView) bindings[14];
        this.tvStarJellyCount = (android.widget.TextView) bindings[15];
        this.tvHeartJellyCount = (android.widget.TextView) bindings[16];
        // Tagging the root lets bind find this instance again on the same view.
        setRootTag(root);
        // The first rebind runs an empty executeBindings, so no view changes.
        invalidateAll();
    }

    @NonNull
    public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false supplies layout parameters only; passing true
        // also adds the inflated view to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_point, root, attachToRoot);
    }

    @NonNull
    public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from one until it is added
        // somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_point, null, false);
    }

    @NonNull
    public static FragmentPointBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_point layout, because the binding is chosen by
        // that layout id.
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_point);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because nothing is ever marked pending.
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
