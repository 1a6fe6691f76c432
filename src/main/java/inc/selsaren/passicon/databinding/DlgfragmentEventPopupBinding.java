/*
 * Gives typed access to five views of the dlgfragment_event_popup layout (a close button, a
 * checkbox, a close container, an indicator row and an AutoScrollViewPager) and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. The short
 * overloads fill in DataBindingUtil's default component and forward to the overloads that take
 * one, which pass the fixed layout id to ViewDataBinding. The concrete subclass finds the views
 * and hands them to the protected constructor.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.event.view.AutoScrollViewPager;

public abstract class DlgfragmentEventPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final CheckBox cboxToday;

  @NonNull
  public final ConstraintLayout layerClose;

  @NonNull
  public final LinearLayout layerIndicator;

  @NonNull
  public final AutoScrollViewPager pager;

  /**
   * All view fields are final and non-null, so the subclass must find every view before calling
   * this. _localFieldCount is the number of observable fields the base class should watch.
   */
  protected DlgfragmentEventPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, CheckBox cboxToday, ConstraintLayout layerClose, LinearLayout layerIndicator,
      AutoScrollViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.cboxToday = cboxToday;
    this.layerClose = layerClose;
    this.layerIndicator = layerIndicator;
    this.pager = pager;
  }

  @NonNull
  public static DlgfragmentEventPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgfragmentEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller gets a detached root and must add it to a
    // view hierarchy itself.
    return ViewDataBinding.<DlgfragmentEventPopupBinding>inflateInternal(inflater, R.layout.dlgfragment_event_popup, null, false, component);
  }

  @NonNull
  public static DlgfragmentEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgfragmentEventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view, and the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<DlgfragmentEventPopupBinding>inflateInternal(inflater, R.layout.dlgfragment_event_popup, root, attachToRoot, component);
  }

  public static DlgfragmentEventPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgfragmentEventPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DlgfragmentEventPopupBinding)bind(component, view, R.layout.dlgfragment_event_popup);
  }
}
