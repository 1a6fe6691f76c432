/*
 * Gives typed access to the item_home_welcome_star layout: a plain View field, an ImageView field,
 * and two bindable strings, name and nickName. The getters return the stored fields and the
 * setters are abstract, so the subclass decides how a change is flagged and applied. The static
 * inflate overloads pass this layout id to ViewDataBinding.inflateInternal, and bind casts the
 * result of binding an existing view to this type.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeWelcomeStarBinding extends ViewDataBinding {
  /**
   * Typed as View, not a subclass, so callers get only the base View API for it.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final ImageView imageView;

  /**
   * Both strings start null and hold whatever the matching setter last stored.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mNickName;

  protected ItemHomeWelcomeStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icon, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.imageView = imageView;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setNickName(@Nullable String nickName);

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  @NonNull
  public static ItemHomeWelcomeStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and attachToRoot false.
   */
  @NonNull
  public static ItemHomeWelcomeStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeWelcomeStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeWelcomeStarBinding>inflateInternal(inflater, inc.selsaren.passicon.R.layout.item_home_welcome_star, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeWelcomeStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeWelcomeStarBinding>inflateInternal(inflater, inc.selsaren.passicon.R.layout.item_home_welcome_star, null, false, component);
  }

  public static ItemHomeWelcomeStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeWelcomeStarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeWelcomeStarBinding)bind(component, view, inc.selsaren.passicon.R.layout.item_home_welcome_star);
  }
}
