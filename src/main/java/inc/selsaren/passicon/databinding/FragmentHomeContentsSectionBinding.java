/*
 * Declares the contents section binding: final references to the section's RecyclerView, title
 * TextView and more button, a bindable title string, and static inflate and bind factories. Every
 * factory reaches ViewDataBinding.inflateInternal or bind with fragment_home_contents_section.
 * DataBindingUtil's default component is supplied when the caller gives none. setTitle is left
 * abstract so the implementation can mark the change and request a rebind.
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

import inc.selsaren.passicon.R;

public abstract class FragmentHomeContentsSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final ImageButton showMoreButton;

  /**
   * Last value given to setTitle; it is null until then, and getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  protected FragmentHomeContentsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView sectionTitle,
      ImageButton showMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sectionTitle = sectionTitle;
    this.showMoreButton = showMoreButton;
  }

  /**
   * The implementation pushes this value into sectionTitle on its next binding pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentHomeContentsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeContentsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeContentsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeContentsSectionBinding>inflateInternal(inflater, R.layout.fragment_home_contents_section, root, attachToRoot, component);
  }

  /**
   * The overloads differ only in whether a parent and a component are given. Without a parent, the
   * view is inflated unattached.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeContentsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeContentsSectionBinding>inflateInternal(inflater, R.layout.fragment_home_contents_section, null, false, component);
  }

  /**
   * Only for views inflated from this layout, since the result is cast to this type.
   */
  public static FragmentHomeContentsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeContentsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeContentsSectionBinding)bind(component, view, R.layout.fragment_home_contents_section);
  }
}
