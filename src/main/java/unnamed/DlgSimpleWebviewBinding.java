/*
 * Exposes the WebView found by id in the given root; no variables or observed fields exist, so
 * every hook is a no-op.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dlg_simple_webview (SimpleWebViewDialogFragment): the page's WebView.
 * Built by DataBinderMapperImpl with (component, root); no variables.
 */
public class DlgSimpleWebviewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    public DlgSimpleWebviewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Null if ResourceIds.webView is not in the root's tree.
        this.webView = root.findViewById(ResourceIds.webView);
    }

    /**
     * Empty, unlike most bindings here: invalidating never schedules a rebind, and executeBindings
     * has nothing to run anyway.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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
