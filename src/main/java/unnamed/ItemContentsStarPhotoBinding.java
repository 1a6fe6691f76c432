/*
 * Abstract typed binding for the item_contents_star_photo layout, holding its photo image, like
 * icon, like count and site name views, which the constructor receives already located. The static
 * bind and inflate overloads all end in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with that layout id. They fill in DataBindingUtil's default component when the caller passes
 * none, and they cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContentsStarPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivIsLike;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvSiteNm;

    public ItemContentsStarPhotoBinding(DataBindingComponent component, View view, ImageView image, ImageView ivIsLike, TextView tvLikeCount, TextView tvSiteNm) {
        // Passes 0 as the local field count, so this binding registers no observable fields of its
        // own.
        super((Object) component, view, 0);
        this.image = image;
        this.ivIsLike = ivIsLike;
        this.tvLikeCount = tvLikeCount;
        this.tvSiteNm = tvSiteNm;
    }

    public static ItemContentsStarPhotoBinding bind(@NonNull View view) {
        return ItemContentsStarPhotoBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContentsStarPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated by looking it up against the layout id, so the
        // view must come from item_contents_star_photo.
        return (ItemContentsStarPhotoBinding)ViewDataBinding.bind(component, view, LayoutResources2.item_contents_star_photo);
    }

    @NonNull
    public static ItemContentsStarPhotoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ItemContentsStarPhotoBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentsStarPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to viewGroup; when it is
        // false, viewGroup can still supply layout params for the root.
        return ItemContentsStarPhotoBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContentsStarPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (ItemContentsStarPhotoBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.item_contents_star_photo, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemContentsStarPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return (ItemContentsStarPhotoBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.item_contents_star_photo, null, false, component);
    }
}
