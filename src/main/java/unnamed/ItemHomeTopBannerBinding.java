/*
 * Binds the item_home_top_banner layout, which exposes a single image view and binds no variables.
 * Construction runs mapBindings over the root and keeps slot 1. Both inflate methods and bind
 * reach the constructor through DataBindingUtil's mapper. inflate creates a new view tree, while
 * bind wraps a view that is already inflated.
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

/** Binding of item_home_top_banner: its views by id. */
public class ItemHomeTopBannerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }

    public ItemHomeTopBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 2 gives slot 0 to the root and slot 1 to R.id.imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemHomeTopBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_top_banner, root, attachToRoot);
    }

    @NonNull
    public static ItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and is returned
        // detached.
        return DataBindingUtil.inflate(inflater, R.layout.item_home_top_banner, null, false);
    }

    @NonNull
    public static ItemHomeTopBannerBinding bind(@NonNull View view) {
        // This looks up the binding class for an existing view, using the default component and
        // the item_home_top_banner layout id.
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_top_banner);
    }

    @Override
    public void invalidateAll() {
        // The rebind this schedules has nothing to do, since executeBindings is empty.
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
