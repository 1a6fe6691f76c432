/*
 * Binds the web view screen's layout: the constructor has mapBindings collect the close image and
 * the web view by id, passes them to the base constructor, tags the root and requests a rebind.
 * Model and page arrive through their setters or through setVariable by variable id. Each setter
 * stores the value and requests a rebind, and executeBindings is empty, so storing them changes no
 * view here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity;

/** Binding of activity_mediagram_webview: maps the layout's views by id into the fields ActivityMediagramWebviewBinding declares. */
public class ActivityMediagramWebviewBinding2 extends ActivityMediagramWebviewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; each slot number must match the
        // index the private constructor reads for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public ActivityMediagramWebviewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 3 covers slots 1 and 2 used below; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMediagramWebviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (WebView) bindings[2]);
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
        // Variable id 39 selects the model and 45 the page. A value of another type makes the cast
        // throw ClassCastException, while null passes through.
        if (39 == variableId) {
            setModel((WebViewModel) variable);
        } else if (45 == variableId) {
            setPage((TicketWebViewActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(@Nullable WebViewModel model) {
        this.mModel = model;
        requestRebind();
    }

    @Override
    public void setPage(@Nullable TicketWebViewActivity page) {
        this.mPage = page;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

