/*
 * Concrete binding for fragment_home_event_section: mapBindings fills a three-slot array, with
 * slot 0 the root ConstraintLayout and slots 1 and 2 the title and the banner. It keeps a
 * dirty-flag word and lock like the other bindings. However, executeBindings only clears the flags
 * and writes nothing to any view, and the view model setter sets no flag.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;

public class FragmentHomeEventSectionBindingImpl extends FragmentHomeEventSectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, so the mapped IDs start at 1.
    sViewsWithIds.put(R.id.sectionTitle, 1);
    sViewsWithIds.put(R.id.bannerLayout, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentHomeEventSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentHomeEventSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, banner then title, so bindings[2] comes
    // before bindings[1].
    super(bindingComponent, root, 0
        , (inc.selsaren.passicon.ui.main.view.RoundBannerLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view, then schedules a first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2L is the spare flag that no setter sets; it only makes hasPendingBindings return true
      // until the first executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 51 is the viewModel variable ID; any other ID returns false so the caller can tell the
    // variable was not handled.
    if (51 == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel ViewModel) {
    // Assigns only; no flag is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags is the whole pass, so hasPendingBindings returns false
      // afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
