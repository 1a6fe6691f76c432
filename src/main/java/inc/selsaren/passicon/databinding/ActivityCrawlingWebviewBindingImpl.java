/*
 * Locates the views of the crawling webview layout and hands them to the parent's fields. It has
 * no variables and observes nothing, so its binding cycle only sets and clears a single dirty bit.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public class ActivityCrawlingWebviewBindingImpl extends ActivityCrawlingWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 1 to 6. Slot 0 is the root layout, which is not in the map and is
        // found through its binding tag.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fl_webview, 2);
        sViewsWithIds.put(R.id.layer_controller, 3);
        sViewsWithIds.put(R.id.btn_pre, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.btn_reload, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCrawlingWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers the root at slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCrawlingWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the parent constructor's parameters: btnNext is slot 5, btnPre is
        // slot 4, btnReload is slot 6, flWebview is slot 2, layerController is slot 3 and toolbar
        // is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5], (android.widget.ImageButton) bindings[4], (android.widget.ImageButton) bindings[6]
            , (android.widget.FrameLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.view.View) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no change ever requests a rebind
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on any data. Clearing the flags is the whole pass, and it makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
