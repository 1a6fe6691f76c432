/*
 * Declares the typed handle for the play-now section layout: an empty-state text, a list, tabs, a
 * vote alert toggle and a bindable isEmpty flag. Factory methods inflate
 * R.layout.fragment_home_playnow_section or bind an existing view of it, using DataBindingUtil's
 * default component when none is given. The concrete subclass in this document implements
 * setIsEmpty and turns the flag into the visibility of the empty text and the list.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.view.HomeVoteNotifyButton;

public abstract class FragmentHomePlaynowSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /** The now/coming tabs (PlayNowFragment). */
  @NonNull
  public final TabLayout tabLayout;

  /** The my-star vote alert toggle (PlayNowFragment). */
  @NonNull
  public final HomeVoteNotifyButton btnVoteNotify;

  /**
   * Boxed, so it can be null before setIsEmpty runs or when null is passed in. getIsEmpty returns
   * it as is.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Arguments are assigned by position, so the subclass must pass the mapped views in exactly this
   * order.
   */
  protected FragmentHomePlaynowSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, RecyclerView recyclerView, TabLayout tabLayout,
      HomeVoteNotifyButton btnVoteNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.btnVoteNotify = btnVoteNotify;
  }

  /**
   * The subclass stores the value in mIsEmpty, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentHomePlaynowSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePlaynowSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePlaynowSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePlaynowSectionBinding>inflateInternal(inflater, R.layout.fragment_home_playnow_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomePlaynowSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePlaynowSectionBinding>inflateInternal(inflater, R.layout.fragment_home_playnow_section, null, false, component);
  }

  public static FragmentHomePlaynowSectionBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePlaynowSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomePlaynowSectionBinding)bind(component, view, R.layout.fragment_home_playnow_section);
  }
}
