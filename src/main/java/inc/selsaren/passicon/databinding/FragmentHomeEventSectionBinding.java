/*
 * Holds the sectionTitle TextView and the RoundBannerLayout of the fragment_home_event_section
 * layout, together with a bindable HomeViewModel. The static inflate and bind overloads pass that
 * layout ID, plus DataBindingUtil's default component when none is given, to ViewDataBinding. A
 * subclass supplies the view references through the protected constructor and implements
 * setViewModel.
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

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;
import inc.selsaren.passicon.ui.main.view.RoundBannerLayout;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class FragmentHomeEventSectionBinding extends ViewDataBinding {
  // Both view fields are final and set once by the constructor; nothing in this class writes text
  // or banner content to them.
  @NonNull
  public final RoundBannerLayout bannerLayout;

  @NonNull
  public final TextView sectionTitle;

  // Exposed through getViewModel; FragmentHomeEventSectionBindingImpl stores it without requesting
  // a rebind.
  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeEventSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundBannerLayout bannerLayout, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.sectionTitle = sectionTitle;
  }

  // The model arrives either through this method or through setVariable with ID 51 in the
  // subclass.
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeEventSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is left detached for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeEventSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeEventSectionBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_home_event_section.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeEventSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeEventSectionBinding>inflateInternal(inflater, R.layout.fragment_home_event_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeEventSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeEventSectionBinding>inflateInternal(inflater, R.layout.fragment_home_event_section, null, false, component);
  }

  @Deprecated
  public static FragmentHomeEventSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeEventSectionBinding)bind(component, view, R.layout.fragment_home_event_section);
  }
}
