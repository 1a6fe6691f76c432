/*
 * Abstract data binding for item_contents_detail_youtube, exposing its image, layer and three text
 * views as final fields that a subclass sets once. Both factories use the default binding
 * component and cast the result, so inflate must produce a view of this layout and bind must
 * receive one.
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

import inc.selsaren.passicon.R;

/** Typed references for item_contents_detail_youtube. Written from YoutubeDetailAdapter. */
public abstract class ItemContentsDetailYoutubeBinding extends ViewDataBinding {
    @NonNull public final ImageView image;
    @NonNull public final View layerItem;
    @NonNull public final TextView tvLikeCount;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvSiteNm;

    /**
     * localFieldCount comes from the subclass and sets how many observables it may register.
     */
    protected ItemContentsDetailYoutubeBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, View layerItem, TextView tvLikeCount, TextView tvName, TextView tvSiteNm) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.layerItem = layerItem;
        this.tvLikeCount = tvLikeCount;
        this.tvName = tvName;
        this.tvSiteNm = tvSiteNm;
    }

    @NonNull
    public static ItemContentsDetailYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root, and false still uses root for the layout
        // params.
        return (ItemContentsDetailYoutubeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contents_detail_youtube, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemContentsDetailYoutubeBinding bind(@NonNull View view) {
        return (ItemContentsDetailYoutubeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contents_detail_youtube);
    }
}
