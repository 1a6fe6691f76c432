/*
 * Holds the views of the dlg_marketing_agree layout as public final fields and offers static
 * factories that inflate that layout or bind a view already inflated from it. The short factories
 * pass DataBindingUtil's default component to the deprecated ones. Those hand
 * R.layout.dlg_marketing_agree to ViewDataBinding, so the library builds the concrete binding for
 * that layout. No bindable variables are declared, so callers only use the view references.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.view.ResizableSwitch;

public abstract class DlgMarketingAgreeBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final TextView nightDesc;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView swLabel;

  @NonNull
  public final ResizableSwitch swNight;

  @NonNull
  public final TextView title;

  /**
   * Stores each view as given; the generated subclass supplies them from its mapped bindings array
   * and passes the observable-field count on to ViewDataBinding.
   */
  protected DlgMarketingAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, Button btnAgree, Button btnDisagree, TextView nightDesc, TextView subTitle,
      TextView swLabel, ResizableSwitch swNight, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.nightDesc = nightDesc;
    this.subTitle = subTitle;
    this.swLabel = swLabel;
    this.swNight = swNight;
    this.title = title;
  }

  @NonNull
  public static DlgMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; a null root leaves it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DlgMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DlgMarketingAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgMarketingAgreeBinding>inflateInternal(inflater, R.layout.dlg_marketing_agree, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DlgMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DlgMarketingAgreeBinding>inflateInternal(inflater, R.layout.dlg_marketing_agree, null, false, component);
  }

  @Deprecated
  public static DlgMarketingAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dlg_marketing_agree.
    return (DlgMarketingAgreeBinding)bind(component, view, R.layout.dlg_marketing_agree);
  }
}
