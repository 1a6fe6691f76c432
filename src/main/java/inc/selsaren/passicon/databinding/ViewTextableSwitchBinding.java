/*
 * Declares the typed binding for the view_textable_switch layout: final fields expose its views,
 * and a nullable isChecked variable holds the switch state. Static inflate and bind methods create
 * a binding, either by inflating the layout or by attaching to a view that is already inflated.
 * The overloads without a component pass the default component to the deprecated overloads, which
 * hand the layout id to the ViewDataBinding internals. ViewTextableSwitchBindingImpl supplies the
 * setter and the binding pass.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.view.CheckedStateTextView;

public abstract class ViewTextableSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CheckedStateTextView textDefault;

  @NonNull
  public final TextView textSimple;

  @NonNull
  public final View thumb;

  /**
   * Last value given to setIsChecked; null is allowed, and the binding pass treats it as false.
   */
  @Bindable
  protected Boolean mIsChecked;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ViewTextableSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, CheckedStateTextView textDefault, TextView textSimple,
      View thumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.textDefault = textDefault;
    this.textSimple = textSimple;
    this.thumb = thumb;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change only on the next
   * binding pass.
   */
  public abstract void setIsChecked(@Nullable Boolean value);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ViewTextableSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTextableSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTextableSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTextableSwitchBinding>inflateInternal(inflater, R.layout.view_textable_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTextableSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTextableSwitchBinding>inflateInternal(inflater, R.layout.view_textable_switch, null, false, component);
  }

  public static ViewTextableSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextableSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from view_textable_switch, the layout id passed
    // to the lookup.
    return (ViewTextableSwitchBinding)bind(component, view, R.layout.view_textable_switch);
  }
}
