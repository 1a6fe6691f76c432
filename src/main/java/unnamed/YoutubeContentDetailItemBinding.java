/*
 * Data binding class for the item_contents_detail_youtube layout, exposing an image, a
 * ConstraintLayout container and four text views as final fields. Each static factory ends in
 * ViewDataBinding.bind for an existing view or inflateInternal for new views, always with that
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent to the
 * deprecated variants. The result is cast to this type, which assumes the layout id yields this
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class YoutubeContentDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout layerItem;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSiteNm;

    @NonNull
    public final TextView txLike;

    public YoutubeContentDetailItemBinding(DataBindingComponent dataBindingComponent, View view, ImageView image, ConstraintLayout layerItem, TextView tvLikeCount, TextView tvName, TextView tvSiteNm, TextView txLike) {
        // The 0 is the local field count, meaning this binding tracks no observable variable
        // fields.
        super((Object) dataBindingComponent, view, 0);
        this.image = image;
        this.layerItem = layerItem;
        this.tvLikeCount = tvLikeCount;
        this.tvName = tvName;
        this.tvSiteNm = tvSiteNm;
        this.txLike = txLike;
    }

    public static YoutubeContentDetailItemBinding bind(@NonNull View view) {
        // Delegates with the default component to bind the existing view tree rather than inflate
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static YoutubeContentDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to viewGroup.
        return (YoutubeContentDetailItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.item_contents_detail_youtube, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static YoutubeContentDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (YoutubeContentDetailItemBinding) ViewDataBinding.bind(component, view, LayoutResources2.item_contents_detail_youtube);
    }

    @Deprecated
    @NonNull
    public static YoutubeContentDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root that gets no layout
        // params from any parent.
        return (YoutubeContentDetailItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.item_contents_detail_youtube, null, false, component);
    }

    @NonNull
    public static YoutubeContentDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YoutubeContentDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup even without attaching lets the root pick up layout params from it.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
