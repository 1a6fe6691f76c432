/*
 * Gives typed references to the divider, tab strip and pager of the fragment_point_help layout, so
 * callers need no findViewById lookups. Every inflate and bind overload ends in a ViewDataBinding
 * static helper called with R.layout.fragment_point_help. The non-deprecated overloads only add
 * DataBindingUtil's default component before forwarding. FragmentPointHelpBindingImpl fills the
 * three final fields through the protected constructor.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import inc.selsaren.passicon.R;

public abstract class FragmentPointHelpBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are assigned once here and are final afterwards.
   */
  protected FragmentPointHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ViewPager pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentPointHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the inflater apply the root element's layout params. With attachToRoot false
    // the caller adds the view itself, as a fragment's onCreateView does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the layout params on the root element in XML are not
    // applied.
    return ViewDataBinding.<FragmentPointHelpBinding>inflateInternal(inflater, R.layout.fragment_point_help, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPointHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointHelpBinding>inflateInternal(inflater, R.layout.fragment_point_help, root, attachToRoot, component);
  }

  public static FragmentPointHelpBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated fragment_point_help; this wraps it and
    // creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointHelpBinding>bind(component, view, R.layout.fragment_point_help);
  }
}
