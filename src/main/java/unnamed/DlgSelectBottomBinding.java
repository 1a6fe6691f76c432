/*
 * Binding for the dlg_select_bottom layout that exposes its close button and recycler view. Every
 * inflate overload ends in inflateInternal with that layout id, and bind goes through
 * ViewDataBinding.bind with the same id. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DlgSelectBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  public DlgSelectBottomBinding(DataBindingComponent _bindingComponent, View _root,
      ImageButton btnClose, RecyclerView recyclerView) {
    // The 0 passed on is the count of observable local fields; this binding tracks none.
    super((Object) _bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DlgSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's meaning: with attachToRoot true, the inflated
    // view is added to root.
    return ViewDataBinding.<DlgSelectBottomBinding>inflateInternal(inflater, LayoutResources2.dlg_select_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DlgSelectBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root view itself.
    return ViewDataBinding.<DlgSelectBottomBinding>inflateInternal(inflater, LayoutResources2.dlg_select_bottom, null, false, component);
  }

  public static DlgSelectBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgSelectBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dlg_select_bottom layout.
    return (DlgSelectBottomBinding)bind(component, view, LayoutResources2.dlg_select_bottom);
  }
}
