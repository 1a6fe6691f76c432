/*
 * Abstract data binding for item_contents_gallery_photo, holding final references to its image and
 * two text views. The static factories inflate or bind that layout with the default binding
 * component and cast the result to this type.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import inc.selsaren.passicon.R;

/** Typed references for item_contents_gallery_photo. Written from GalleryAdapter. */
public abstract class ItemContentsGalleryPhotoBinding extends ViewDataBinding {
    @NonNull public final ImageView image;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvSiteNm;

    /**
     * The fields are final, so a binding never switches to other views.
     */
    protected ItemContentsGalleryPhotoBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView tvName, TextView tvSiteNm) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.tvName = tvName;
        this.tvSiteNm = tvSiteNm;
    }

    @NonNull
    public static ItemContentsGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on the mapper returning this class for the layout id. root supplies the
        // layout params and, when attachToRoot is true, also becomes the parent.
        return (ItemContentsGalleryPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contents_gallery_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemContentsGalleryPhotoBinding bind(@NonNull View view) {
        return (ItemContentsGalleryPhotoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contents_gallery_photo);
    }
}
