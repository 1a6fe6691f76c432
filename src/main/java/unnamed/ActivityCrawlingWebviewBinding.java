/*
 * Data-binding holder for the crawling web view screen. It exposes the layout's three image
 * buttons, the frame that hosts the web view, the controller layer and the included toolbar
 * binding as final fields. Each static bind or inflate overload ends in ViewDataBinding with the
 * layout id LayoutResources2.activity_crawling_webview. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCrawlingWebviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnNext;
    @NonNull
    public final ImageButton btnPre;
    @NonNull
    public final ImageButton btnReload;
    @NonNull
    public final FrameLayout flWebview;
    @NonNull
    public final ConstraintLayout layerController;
    @NonNull
    public final ToolbarBinding toolbar;

    public ActivityCrawlingWebviewBinding(DataBindingComponent component, View view, ImageButton mbtnNext, ImageButton mbtnPre, ImageButton mbtnReload, FrameLayout mflWebview,
                                          ConstraintLayout mlayerController, ToolbarBinding mtoolbar) {
        // The trailing 0 is the count of observable local fields given to ViewDataBinding, so this
        // binding tracks no observables.
        super((Object) component, view, 0);

        this.btnNext = mbtnNext;
        this.btnPre = mbtnPre;
        this.btnReload = mbtnReload;
        this.flWebview = mflWebview;
        this.layerController = mlayerController;
        this.toolbar = mtoolbar;
    }

    public static ActivityCrawlingWebviewBinding bind(@NonNull View view) {
        // The self-call resolves to the two-argument bind below, whose cast assumes the view was
        // inflated from this layout.
        return (ActivityCrawlingWebviewBinding.bind(view, DataBindingUtil.getDefaultComponent()));
    }

    @Deprecated
    public static ActivityCrawlingWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCrawlingWebviewBinding) ViewDataBinding.bind(component, view, LayoutResources2.activity_crawling_webview);
    }

    @Deprecated
    @NonNull
    public static ActivityCrawlingWebviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so layout params from a container are not
        // applied; use the root overload when they matter.
        return (ActivityCrawlingWebviewBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.activity_crawling_webview, null, false, component);
    }

    @NonNull
    public static ActivityCrawlingWebviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ActivityCrawlingWebviewBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCrawlingWebviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
        // When attach is true, the inflated tree is also added to root.
        return (ActivityCrawlingWebviewBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.activity_crawling_webview, root, attach, component);
    }


    @NonNull
    public static ActivityCrawlingWebviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attach) {
        return ActivityCrawlingWebviewBinding.inflate(layoutInflater, root, attach, DataBindingUtil.getDefaultComponent());
    }
}
