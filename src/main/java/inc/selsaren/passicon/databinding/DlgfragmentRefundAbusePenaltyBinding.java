/*
 * Wraps the dlgfragment_refund_abuse_penalty layout with typed references to three text views
 * (caseNoText, dlgTitle and tvOk), plus static factories that inflate the layout or bind to an
 * existing view of it. The short factories pass DataBindingUtil's default component to the longer
 * ones, which call ViewDataBinding with the fixed layout id. A subclass must supply the views
 * through the protected constructor.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class DlgfragmentRefundAbusePenaltyBinding extends ViewDataBinding {
  @NonNull
  public final TextView caseNoText;

  @NonNull
  public final TextView dlgTitle;

  @NonNull
  public final TextView tvOk;

  /**
   * The three views arrive already resolved and cast. Storing them in final fields fixes them for
   * the binding's lifetime.
   */
  protected DlgfragmentRefundAbusePenaltyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caseNoText, TextView dlgTitle, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseNoText = caseNoText;
    this.dlgTitle = dlgTitle;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DlgfragmentRefundAbusePenaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgfragmentRefundAbusePenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DlgfragmentRefundAbusePenaltyBinding>inflateInternal(inflater, R.layout.dlgfragment_refund_abuse_penalty, null, false, component);
  }

  @NonNull
  public static DlgfragmentRefundAbusePenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgfragmentRefundAbusePenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the view its layout params, and attachToRoot decides whether the view
    // is also added to root.
    return ViewDataBinding.<DlgfragmentRefundAbusePenaltyBinding>inflateInternal(inflater, R.layout.dlgfragment_refund_abuse_penalty, root, attachToRoot, component);
  }

  public static DlgfragmentRefundAbusePenaltyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgfragmentRefundAbusePenaltyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view previously inflated from this layout rather than creating a new one.
    return (DlgfragmentRefundAbusePenaltyBinding)bind(component, view, R.layout.dlgfragment_refund_abuse_penalty);
  }
}
