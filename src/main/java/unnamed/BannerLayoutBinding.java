/*
 * Binding holder for the adapter_ranking_ing_banner layout that exposes its single BannerLayout
 * view. Every factory method ends in ViewDataBinding's inflateInternal or bind with that layout
 * id. The overloads that take no component fill in DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.util.BannerLayout;

public abstract class BannerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BannerLayout bannerLayout;

    public BannerLayoutBinding(DataBindingComponent dataBindingComponent, View view, BannerLayout bannerLayout) {
        // The trailing 0 is the count of observable local fields, so this binding tracks no
        // variables for change notification.
        super((Object) dataBindingComponent, view, 0);
        this.bannerLayout = bannerLayout;
    }

    public static BannerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so its root gets no layout
        // params from a container.
        return (BannerLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.adapter_ranking_ing_banner, null, false, component);
    }

    @Deprecated
    public static BannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the given view's root was inflated from this layout.
        return (BannerLayoutBinding) ViewDataBinding.bind(component, view, LayoutResources2.adapter_ranking_ing_banner);
    }

    @Deprecated
    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // attachToParent is attachToParent; when true the view is added to viewGroup.
        return (BannerLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.adapter_ranking_ing_banner, viewGroup, attachToParent, component);
    }

    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The non-deprecated overloads delegate to the deprecated ones with the default component,
        // so the deprecated forms hold the real work.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
