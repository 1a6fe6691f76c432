/*
 * Data-binding class for the item_store_free layout, exposing the btnInfo, newTextView, subtitle,
 * title and titleLayout views and six bindable values: icon, info tag, new flag, info click
 * listener, subtitle and title. Subclasses implement the setters, while the getters only read the
 * matching public m-fields. Static inflate overloads build the view tree and its binding, and bind
 * overloads attach to an existing view. The shorter overloads fill in DataBindingUtil's default
 * component and delegate to the longer ones.
 */
package unnamed;

import android.graphics.drawable.Drawable;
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

public abstract class ItemStoreFreeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnInfo;
    @NonNull
    public final TextView newTextView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout titleLayout;
    /**
     * Reference values start null until a setter or a direct assignment fills them.
     */
    public Drawable mIcon;
    /**
     * A plain int reads 0 until setInfoTag runs, and unlike the other values it has no unset null
     * state.
     */
    public int mInfoTag;
    /**
     * The boxed Boolean allows three states: true, false, and null when never set.
     */
    public Boolean mIsNew;
    public View.OnClickListener mOnClickInfo;
    public String mSubtitle;
    public String mTitle;

    public ItemStoreFreeBinding(DataBindingComponent dataBindingComponent, View view, ImageView btnInfo, TextView newTextView, TextView subtitle, TextView title, ConstraintLayout titleLayout) {
        // The 0 is ViewDataBinding's local field count, so this binding observes no fields.
        super((Object) dataBindingComponent, view, 0);
        this.btnInfo = btnInfo;
        this.newTextView = newTextView;
        this.subtitle = subtitle;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    public abstract void setIcon(@Nullable Drawable drawable);

    public abstract void setInfoTag(int i);

    public abstract void setIsNew(@Nullable Boolean bool);

    public abstract void setOnClickInfo(@Nullable View.OnClickListener onClickListener);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public Drawable getIcon() {
        return this.mIcon;
    }

    public int getInfoTag() {
        return this.mInfoTag;
    }

    @Nullable
    public Boolean getIsNew() {
        return this.mIsNew;
    }

    @Nullable
    public View.OnClickListener getOnClickInfo() {
        return this.mOnClickInfo;
    }

    @Nullable
    public String getSubtitle() {
        return this.mSubtitle;
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    /**
     * Uses the default component; attachToParent decides whether the inflated root is attached
     * to viewGroup.
     */
    @NonNull
    public static ItemStoreFreeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing attachToParent true adds the inflated root to viewGroup, so the caller must not
        // add it again.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoreFreeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates item_store_free and creates its binding; the cast assumes that
        // binding has this type.
        return (ItemStoreFreeBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.item_store_free, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ItemStoreFreeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoreFreeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent the root is inflated detached, and layout params from its XML root are
        // not applied.
        return (ItemStoreFreeBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.item_store_free, (ViewGroup) null, false, component);
    }

    /**
     * Wraps an item_store_free view that is already inflated instead of inflating a new one.
     */
    public static ItemStoreFreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStoreFreeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under the item_store_free layout id with the given
        // component.
        return (ItemStoreFreeBinding) bind(component, view, LayoutResources2.item_store_free);
    }
}
