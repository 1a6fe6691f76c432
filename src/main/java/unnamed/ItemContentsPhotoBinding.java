/*
 * Typed data binding for the item_contents_photo layout that exposes its ImageView and TextView as
 * fields. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * that layout id. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(), and each result is cast back to this class.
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

import inc.selsaren.passicon.R;

public abstract class ItemContentsPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    public ItemContentsPhotoBinding(View root, ImageView image, TextView title,
                                    DataBindingComponent bindingComponent) {
        // Zero is passed as the count of observable local fields, so this binding watches no
        // variables for changes.
        super((Object) bindingComponent, root, 0);
        this.image = image;
        this.title = title;
    }

    public static ItemContentsPhotoBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContentsPhotoBinding bind(@NonNull View root, @Nullable Object component) {
        // Treats the view as the root of an already inflated layout; the cast relies on the view
        // having been inflated from item_contents_photo.
        return (ItemContentsPhotoBinding)ViewDataBinding.bind(component, root, R.layout.item_contents_photo);
    }

    @NonNull
    public static ItemContentsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContentsPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemContentsPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_contents_photo, (ViewGroup)null, false, component);
    }

    @NonNull
    public static ItemContentsPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContentsPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root. With a
        // null root the view stays detached whatever attachToRoot says.
        return (ItemContentsPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_contents_photo, root, attachToRoot, component);
    }
}
