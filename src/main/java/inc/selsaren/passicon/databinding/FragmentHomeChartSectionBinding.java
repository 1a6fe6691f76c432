/*
 * Declares the chart section binding: final fields for five views of fragment_home_chart_section,
 * the two bindable values isEmptyData and viewModel, and static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout. When
 * the caller gives no component, DataBindingUtil's default component is used. The setters are
 * abstract, so the implementation decides which changes mark the binding dirty and trigger a
 * rebind.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;

public abstract class FragmentHomeChartSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final ImageButton showMoreButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the last value passed to setIsEmptyData; it is null until set, and getIsEmptyData
   * returns it as is.
   */
  @Bindable
  protected Boolean mIsEmptyData;

  /**
   * Holds the model passed to setViewModel; it is null until one is supplied.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Stores the view references the implementation unpacked from its bindings array.
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields.
   */
  protected FragmentHomeChartSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView recyclerView, TextView sectionTitle,
      ImageButton showMoreButton, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.sectionTitle = sectionTitle;
    this.showMoreButton = showMoreButton;
    this.tabLayout = tabLayout;
  }

  /**
   * Implemented in the subclass, which is where any dirty marking and rebind request happen.
   */
  public abstract void setIsEmptyData(@Nullable Boolean isEmptyData);

  @Nullable
  public Boolean getIsEmptyData() {
    return mIsEmptyData;
  }

  /**
   * Abstract like setIsEmptyData; what a call triggers depends on the subclass.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and uses the default binding component.
   */
  @NonNull
  public static FragmentHomeChartSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeChartSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeChartSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentHomeChartSectionBinding>inflateInternal(inflater, R.layout.fragment_home_chart_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeChartSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeChartSectionBinding>inflateInternal(inflater, R.layout.fragment_home_chart_section, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout, because the two-argument overload casts
   * the result to this type.
   */
  public static FragmentHomeChartSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChartSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeChartSectionBinding)bind(component, view, R.layout.fragment_home_chart_section);
  }
}
