/*
 * Owns the fields for the five id-bearing views of dlgfragment_contents_image_view itself, filling
 * them from one mapBindings pass, and offers inflate helpers that build the layout and return this
 * binding. The public constructor runs mapBindings and forwards its array to the private one,
 * which casts each slot into a field. Having no variables, it answers every binding hook with no
 * work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import inc.selsaren.passicon.R;

/** Binding of dlgfragment_contents_image_view: maps the layout's views by id; the layout binds no variables. */
public class DlgfragmentContentsImageViewBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Values are slots in the mapBindings array; for example, R.id.pager goes to slot 4 and
        // becomes the ViewPager field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.layer_multi, 2);
        sViewsWithIds.put(R.id.num, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.total_num, 5);
    }

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout layerMulti;

    @NonNull
    public final TextView num;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TextView totalNum;

    public DlgfragmentContentsImageViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 is not read, and 1 to 5 come from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DlgfragmentContentsImageViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the views are assigned by this class rather than by a superclass.
        super(bindingComponent, root, 0);
        this.close = (ImageView) bindings[1];
        this.layerMulti = (LinearLayout) bindings[2];
        this.num = (TextView) bindings[3];
        this.pager = (ViewPager) bindings[4];
        this.totalNum = (TextView) bindings[5];
        setRootTag(root);
        // Queues a rebind; executeBindings is empty.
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

    @NonNull
    public static DlgfragmentContentsImageViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with DataBindingUtil's default component; attachToRoot decides whether the new
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DlgfragmentContentsImageViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object component) {
        // inflateInternal inflates the given layout id, and the cast holds only if that layout's
        // binding is this class.
        return (DlgfragmentContentsImageViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dlgfragment_contents_image_view, root, attachToRoot, component);
    }
}
