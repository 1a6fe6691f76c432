/*
 * Binds the item_welcome_star layout by holding its ImageView and four bindable values: a Boolean
 * star flag and three strings. Subclasses store these values through the abstract setters, and
 * callers read them back through the getters. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id from LayoutResources2, filling in
 * DataBindingUtil's default component when none is passed. The bind overloads do the same lookup
 * for a view that is already inflated.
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

public abstract class ItemWelcomeStarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    public Boolean mIsMyStar;

    public String mNickName;

    public String mGroupName;

    public String mStarName;

    public ItemWelcomeStarBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView imageView) {
        // Passes zero as the count of tracked local fields, so the superclass registers no
        // observable variables for this binding.
        super((Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setIsMyStar(@Nullable Boolean isMyStar);

    @Nullable
    public Boolean getIsMyStar() {
        // Returns the field as stored by the subclass setter; it is null until a setter has run.
        return mIsMyStar;
    }

    public abstract void setNickName(@Nullable String nickName);

    @Nullable
    public String getNickName() {
        return mNickName;
    }

    public abstract void setGroupName(@Nullable String groupName);

    @Nullable
    public String getGroupName() {
        return mGroupName;
    }

    public abstract void setStarName(@Nullable String starName);

    @Nullable
    public String getStarName() {
        return mStarName;
    }

    @NonNull
    public static ItemWelcomeStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelcomeStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWelcomeStarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the inflated view is added to root depends on attachToRoot; root may be null.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources2.item_welcome_star, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemWelcomeStarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources2.item_welcome_star, null, false, component);
    }

    public static ItemWelcomeStarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWelcomeStarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWelcomeStarBinding)bind(component, view, LayoutResources2.item_welcome_star);
    }
}
