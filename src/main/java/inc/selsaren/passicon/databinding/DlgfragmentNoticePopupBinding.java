/*
 * Holds references to the dlgfragment_notice_popup layout's text area, close container, a checkbox
 * and a close button, with static factories that inflate that layout or attach to a view built
 * from it. Overloads without a component use DataBindingUtil's default component. The overloads
 * that take a component call ViewDataBinding: inflateInternal for new views and bind for existing
 * ones. The implementing subclass finds the views and passes them in through the protected
 * constructor.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class DlgfragmentNoticePopupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox dlgEventCheckagain;

  @NonNull
  public final Button dlgEventClosebtn;

  @NonNull
  public final TextView dlgTextarea;

  @NonNull
  public final ConstraintLayout layerClose;

  /**
   * Fields are assigned only here and are final, so a binding always refers to the views it was
   * built with.
   */
  protected DlgfragmentNoticePopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox dlgEventCheckagain, Button dlgEventClosebtn,
      TextView dlgTextarea, ConstraintLayout layerClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlgEventCheckagain = dlgEventCheckagain;
    this.dlgEventClosebtn = dlgEventClosebtn;
    this.dlgTextarea = dlgTextarea;
    this.layerClose = layerClose;
  }

  @NonNull
  public static DlgfragmentNoticePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgfragmentNoticePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<DlgfragmentNoticePopupBinding>inflateInternal(inflater, R.layout.dlgfragment_notice_popup, null, false, component);
  }

  @NonNull
  public static DlgfragmentNoticePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgfragmentNoticePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. When root is given, it also provides the
    // view's layout params.
    return ViewDataBinding.<DlgfragmentNoticePopupBinding>inflateInternal(inflater, R.layout.dlgfragment_notice_popup, root, attachToRoot, component);
  }

  public static DlgfragmentNoticePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgfragmentNoticePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses the layout id passed here to choose the binding for the view.
    return (DlgfragmentNoticePopupBinding)bind(component, view, R.layout.dlgfragment_notice_popup);
  }
}
