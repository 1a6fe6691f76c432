/*
 * Gives typed access to the item_home_video_row layout through two members: the nested
 * RecyclerView as a field, and a bindable title string. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, which builds the concrete binding. The title setter is
 * abstract, so the subclass decides how a change is marked and applied. getTitle returns the
 * stored field: the last value handed to setTitle, or null before the first call.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeVideoRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentListView;

  /**
   * Holds the last title stored by setTitle. getTitle reads it, and so does the subclass's binding
   * pass when it writes the row's text.
   */
  @Bindable
  protected String mTitle;

  protected ItemHomeVideoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentListView = contentListView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemHomeVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoRowBinding>inflateInternal(inflater, inc.selsaren.passicon.R.layout.item_home_video_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeVideoRowBinding>inflateInternal(inflater, inc.selsaren.passicon.R.layout.item_home_video_row, null, false, component);
  }

  /**
   * Uses the default component. The overload below casts whatever ViewDataBinding.bind returns for
   * this layout id.
   */
  public static ItemHomeVideoRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeVideoRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeVideoRowBinding)bind(component, view, inc.selsaren.passicon.R.layout.item_home_video_row);
  }
}
