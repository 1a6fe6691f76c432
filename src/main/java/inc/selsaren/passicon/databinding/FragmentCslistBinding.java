/*
 * Exposes the one RecyclerView of the shared list layout. inflate builds a new view tree, while
 * bind wraps a tree that already exists. Both rely on ViewDataBinding to choose the implementation
 * class for R.layout.fragment_cslist.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.R;

/**
 * Holds the views of fragment_cslist (the list of NoticeFragment, FAQFragment and TermsPolicyFragment);
 * FragmentCslistBindingImpl is its generated implementation. No bindable variables.
 */
public abstract class FragmentCslistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewCs;

  protected FragmentCslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewCs) {
    // The local field count comes from the subclass, so this base class does not decide how many
    // observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewCs = recyclerviewCs;
  }

  @NonNull
  public static FragmentCslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the inherited static inflateInternal. The cast requires the mapper to return a
    // FragmentCslistBinding for this layout.
    return (FragmentCslistBinding)inflateInternal(inflater, R.layout.fragment_cslist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCslistBinding bind(@NonNull View view) {
    // Calls the inherited three-argument bind, not this one-argument method, so it does not
    // recurse.
    return (FragmentCslistBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cslist);
  }
}
