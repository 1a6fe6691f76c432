/*
 * Data binding for the item_planet_gallery_3 layout, holding references to its views plus bindable
 * name, date, like count, photo count and show-more values. The setters are abstract and left to a
 * concrete binding, while the getters only read the matching fields. The static bind and inflate
 * overloads fill in the default DataBindingUtil component where none is given and funnel into the
 * base class's bind or inflateInternal with this layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlanetGallery3Binding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Guideline centerGuide;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final TextView nameView;

    /**
     * Nothing in this class assigns these fields, so the getters return null or false until other
     * code, such as a setter implementation, writes them.
     */
    public boolean showMore;

    public String name;
    public String date;
    public String likeCount;
    public String photoCount;

    public ItemPlanetGallery3Binding(DataBindingComponent _bindingComponent, View _root, Barrier barrier, CardView cardView, Guideline centerGuide, TextView dateView,
                                     ImageView image1, ImageView image2, ImageView image3, TextView nameView) {
        // Passes 0 as the count of observable local fields, so the base class tracks no observable
        // variables for this binding.
        super((Object) _bindingComponent, _root, 0);
        this.barrier = barrier;
        this.cardView = cardView;
        this.centerGuide = centerGuide;
        this.dateView = dateView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.nameView = nameView;
    }

    /**
     * A setter implementation has to write the matching field as well, or the getter below keeps
     * returning the old value.
     */
    public abstract void setDate(@Nullable String date);

    public abstract void setIsShowMore(boolean showMore);

    public abstract void setLikeCount(@Nullable String likeCount);

    public abstract void setName(@Nullable String name);

    public abstract void setPhotoCount(@Nullable String photoCount);

    @Nullable
    public String getDate() {
        return this.date;
    }

    public boolean getIsShowMore() {
        return this.showMore;
    }

    @Nullable
    public String getLikeCount() {
        return this.likeCount;
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    @Nullable
    public String getPhotoCount() {
        return this.photoCount;
    }

    @Deprecated
    public static ItemPlanetGallery3Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic binding that the base class produces for this view and layout id to
        // this type.
        return (ItemPlanetGallery3Binding)bind(component, view, LayoutResources2.item_planet_gallery_3);
    }

    public static ItemPlanetGallery3Binding bind(@NonNull View view) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanetGallery3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlanetGallery3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemPlanetGallery3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlanetGallery3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate overload ends here, where inflateInternal inflates the layout and the
        // returned binding is cast to this type.
        return (ItemPlanetGallery3Binding)inflateInternal(inflater, LayoutResources2.item_planet_gallery_3, parent, attachToParent, component);
    }
}
