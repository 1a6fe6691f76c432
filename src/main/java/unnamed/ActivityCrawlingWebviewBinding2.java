/*
 * Binds the crawling web screen layout: its back, forward and reload buttons, the web view
 * container, the controller layer and an included toolbar. Each view is found once by id and cast
 * into the fields of the parent binding. The layout has no variables, so the rebinding hooks do
 * nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of activity_crawling_webview: maps the layout's views by id into the fields ActivityCrawlingWebviewBinding declares. */
public class ActivityCrawlingWebviewBinding2 extends ActivityCrawlingWebviewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.btn_pre, 2);
        sViewsWithIds.put(R.id.btn_reload, 3);
        sViewsWithIds.put(R.id.fl_webview, 4);
        sViewsWithIds.put(R.id.layer_controller, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public ActivityCrawlingWebviewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots. Slots 1 to 6 receive the views whose ids
        // sViewsWithIds maps to those numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityCrawlingWebviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds, so an index or view-type change in
        // either place must be made in both. The toolbar slot is an included layout: it is wrapped
        // with ToolbarBinding.bind, or left null when the slot is empty.
        super(bindingComponent,
                root,
                (ImageButton) bindings[1],
                (ImageButton) bindings[2],
                (ImageButton) bindings[3],
                (FrameLayout) bindings[4],
                (ConstraintLayout) bindings[5],
                bindings[6] == null ? null : ToolbarBinding.bind((View) bindings[6]));
        setRootTag(root);
        // Requests a rebind, which reaches executeBindings, which is empty.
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

