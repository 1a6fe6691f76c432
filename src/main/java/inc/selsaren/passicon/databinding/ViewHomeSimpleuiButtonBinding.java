/*
 * Data binding for the view_home_simpleui_button layout, exposing three bindable values: an icon
 * drawable, a background color for the icon and a label text. The setters are abstract. The
 * subclass that the data binding library pairs with the layout implements them and stores into the
 * m fields, which the getters read back. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.view_home_simpleui_button. The non-deprecated ones supply
 * DataBindingUtil's default component.
 */
package inc.selsaren.passicon.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

/**
 * Binding of view_home_simpleui_button (a card with an icon and a label), included six times in
 * fragment_home_simple_ui; the including binding sets its icon, icon background and text.
 */
public abstract class ViewHomeSimpleuiButtonBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mIcon;

  /**
   * Boxed, so it stays null until a color is set.
   */
  @Bindable
  protected Integer mIconBackgroundColor;

  @Bindable
  protected String mText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it is passed unchanged
   * to ViewDataBinding.
   */
  protected ViewHomeSimpleuiButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIconBackgroundColor(@Nullable Integer iconBackgroundColor);

  @Nullable
  public Integer getIconBackgroundColor() {
    return mIconBackgroundColor;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ViewHomeSimpleuiButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeSimpleuiButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHomeSimpleuiButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeSimpleuiButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeSimpleuiButtonBinding>inflateInternal(inflater, R.layout.view_home_simpleui_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeSimpleuiButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the caller places the
    // returned root itself.
    return ViewDataBinding.<ViewHomeSimpleuiButtonBinding>inflateInternal(inflater, R.layout.view_home_simpleui_button, null, false, component);
  }

  @Deprecated
  public static ViewHomeSimpleuiButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind builds the binding class that the library registers for this
    // layout id.
    return (ViewHomeSimpleuiButtonBinding)bind(component, view, R.layout.view_home_simpleui_button);
  }
}
