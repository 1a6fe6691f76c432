/*
 * Data-binding class for the item_contents_main layout that exposes its card, constraint layout,
 * recycler view and text view as fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with that layout id. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemContentsMainBinding extends ViewDataBinding {

    @NonNull
    public final CardView cdContentsEpisode;

    @NonNull
    public final ConstraintLayout layerYoutubeN04;

    @NonNull
    public final RecyclerView rvContents;

    @NonNull
    public final TextView tvContentsEpisode;

    public ItemContentsMainBinding(DataBindingComponent _bindingComponent, View _root,
                                   CardView cdContentsEpisode, ConstraintLayout layerYoutubeN04,
                                   RecyclerView rvContents, TextView tvContentsEpisode) {
        // The trailing 0 is the count of observed local fields, so this binding watches no
        // observables. The component is cast to Object to match the base constructor's parameter
        // type.
        super((Object) _bindingComponent, _root, 0);
        this.cdContentsEpisode = cdContentsEpisode;
        this.layerYoutubeN04 = layerYoutubeN04;
        this.rvContents = rvContents;
        this.tvContentsEpisode = tvContentsEpisode;
    }

    @NonNull
    public static ItemContentsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContentsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ItemContentsMainBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.item_contents_main, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemContentsMainBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Passing a null root and false leaves the view detached and without parent layout
        // parameters, so the caller must add it to a hierarchy.
        return (ItemContentsMainBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.item_contents_main, null,
                false, component);
    }

    public static ItemContentsMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContentsMainBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // Binds an already inflated view using the same layout id as inflate, so the view should
        // be the root of an item_contents_main layout.
        return (ItemContentsMainBinding) bind(component, view, LayoutResources2.item_contents_main);
    }
}
