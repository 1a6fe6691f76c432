/*
 * Holds the album section layout's three views and an optional HomeViewModel, and supplies static
 * factories that inflate or bind that layout into a binding of this type. The non-deprecated
 * factories pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call ViewDataBinding with R.layout.fragment_home_album_section and cast the result to this type.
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

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;

public abstract class FragmentHomeAlbumSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sectionSubTitle;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Each view is assigned once here and never replaced; _localFieldCount passes through to
   * ViewDataBinding unchanged.
   */
  protected FragmentHomeAlbumSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView sectionSubTitle,
      TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sectionSubTitle = sectionSubTitle;
    this.sectionTitle = sectionTitle;
  }

  /**
   * Subclasses decide what storing a new view model does to the views.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeAlbumSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout params.
   */
  @NonNull
  public static FragmentHomeAlbumSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from this layout, using the default component.
   */
  public static FragmentHomeAlbumSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeAlbumSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAlbumSectionBinding>inflateInternal(inflater, R.layout.fragment_home_album_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeAlbumSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAlbumSectionBinding>inflateInternal(inflater, R.layout.fragment_home_album_section, null, false, component);
  }

  /**
   * Uses ViewDataBinding's static bind with this layout's id and casts the result.
   */
  @Deprecated
  public static FragmentHomeAlbumSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeAlbumSectionBinding)bind(component, view, R.layout.fragment_home_album_section);
  }
}
