/*
 * Data-binding class for the item_home_welcome_star layout, exposing the icon and imageView views
 * and two bindable strings, name and nick name. Subclasses implement the setters, and the getters
 * read the public mName and mNickName fields. Static inflate overloads create a fresh view tree
 * with its binding, and bind overloads attach a binding to an existing view; the shorter overloads
 * pass DataBindingUtil's default component to the longer ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeWelcomeStarBinding extends ViewDataBinding {
    @NonNull
    public final View icon;
    @NonNull
    public final ImageView imageView;
    /**
     * Both values start null until a subclass setter or direct assignment fills them.
     */
    public String mName;
    public String mNickName;

    public ItemHomeWelcomeStarBinding(DataBindingComponent dataBindingComponent, View view, View icon, ImageView imageView) {
        // The 0 is ViewDataBinding's local field count, so this binding observes no fields.
        super((Object) dataBindingComponent, view, 0);
        this.icon = icon;
        this.imageView = imageView;
    }

    public abstract void setName(@Nullable String name);

    public abstract void setNickName(@Nullable String nickName);

    @Nullable
    public String getName() {
        return this.mName;
    }

    @Nullable
    public String getNickName() {
        return this.mNickName;
    }

    /**
     * Uses the default binding component; attachToParent decides whether the inflated root is
     * added to viewGroup.
     */
    @NonNull
    public static ItemHomeWelcomeStarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeWelcomeStarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding; the cast assumes the
        // binding for item_home_welcome_star is of this type.
        return (ItemHomeWelcomeStarBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.item_home_welcome_star, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ItemHomeWelcomeStarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeWelcomeStarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent, the root is inflated detached, so layout params from its XML root are
        // not applied.
        return (ItemHomeWelcomeStarBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.item_home_welcome_star, (ViewGroup) null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of creating a new one.
     */
    public static ItemHomeWelcomeStarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeWelcomeStarBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under the item_home_welcome_star layout id with the given
        // component.
        return (ItemHomeWelcomeStarBinding) bind(component, view, LayoutResources2.item_home_welcome_star);
    }
}
