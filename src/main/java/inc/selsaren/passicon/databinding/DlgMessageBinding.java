/*
 * Holds the views of the dlg_message layout and four bindable values: positive and negative button
 * labels as String, and a main and secondary text as CharSequence so styled text can be passed.
 * Getters return the cached fields; the abstract setters are left to the generated subclass, which
 * stores the value and schedules the views to update. Static factories inflate dlg_message or bind
 * a view already inflated from it, the short forms passing DataBindingUtil's default component.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class DlgMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView textView;

  /**
   * In the generated binding a null label also passes false to the visibility adapter for
   * btnNegative; the positive button gets no such check.
   */
  @Bindable
  protected String mNegativeButton;

  @Bindable
  protected String mPositiveButton;

  /**
   * Null here and in mText likewise drives the visibility of the matching text view.
   */
  @Bindable
  protected CharSequence mSubText;

  @Bindable
  protected CharSequence mText;

  /**
   * Views arrive already looked up by the generated subclass and are stored as given.
   */
  protected DlgMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNegative, AppCompatButton btnPositive, TextView subTextView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.subTextView = subTextView;
    this.textView = textView;
  }

  @Nullable
  public String getNegativeButton() {
    return mNegativeButton;
  }

  public abstract void setNegativeButton(@Nullable String negativeButton);

  @Nullable
  public String getPositiveButton() {
    return mPositiveButton;
  }

  public abstract void setPositiveButton(@Nullable String positiveButton);

  @Nullable
  public CharSequence getSubText() {
    return mSubText;
  }

  public abstract void setSubText(@Nullable CharSequence subText);

  @Nullable
  public CharSequence getText() {
    return mText;
  }

  public abstract void setText(@Nullable CharSequence text);

  @NonNull
  public static DlgMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DlgMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DlgMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgMessageBinding>inflateInternal(inflater, R.layout.dlg_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DlgMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DlgMessageBinding>inflateInternal(inflater, R.layout.dlg_message, null, false, component);
  }

  @Deprecated
  public static DlgMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dlg_message.
    return (DlgMessageBinding)bind(component, view, R.layout.dlg_message);
  }
}
