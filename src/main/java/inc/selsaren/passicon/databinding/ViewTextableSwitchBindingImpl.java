/*
 * Implements the switch binding. Construction maps the layout's views into slots, and every
 * pending change is kept in a dirty-flag word guarded by the instance lock. setIsChecked or
 * invalidateAll set bits and request a rebind; executeBindings later takes and clears those bits
 * and, if either is set, pushes the inverse of isChecked into textDefault. Only textDefault is
 * written by the binding; the other views are just exposed as fields.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.view.CheckedStateTextView;

public class ViewTextableSwitchBindingImpl extends ViewTextableSwitchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only thumb and textSimple are looked up by resource id, into slots 2 and 3, which match the
    // casts in the constructor; slots 0 and 1 are the root layout and textDefault.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.thumb, 2);
    sViewsWithIds.put(R.id.textSimple, 3);
  }

  /**
   * Bit 0x1 marks an isChecked change and bit 0x2 a full invalidation; invalidateAll in the
   * constructor overwrites this start value.
   */
  private long mDirtyFlags = -1L;

  public ViewTextableSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewTextableSwitchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, so onFieldChange has no
    // case to handle.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (CheckedStateTextView) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[2]
        );
    this.constraintLayout.setTag(null);
    this.textDefault.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass sets textDefault even if setIsChecked is never
    // called; with mIsChecked still null, textDefault starts checked.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings treats
        // both bits the same way, so the outcome does not change.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and again after each setter
        // call.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 11 is accepted, the same id setIsChecked passes to notifyPropertyChanged; any other
    // id returns false. A non-Boolean value fails the cast with ClassCastException.
    if (11 == variableId) {
      setIsChecked((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsChecked(@Nullable Boolean IsChecked) {
    // The field is written outside the lock; the bit set under the lock ensures the next
    // executeBindings reads the new value.
    this.mIsChecked = IsChecked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot-and-clear under the lock: a setter that runs during the pass sets fresh bits that
      // cause another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isChecked = mIsChecked;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsCheckedEa0 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsChecked = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox turns null into false, so a null isChecked behaves like unchecked.
        androidxDatabindingViewDataBindingSafeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // the default text is checked while the switch itself is not
        androidxDatabindingViewDataBindingSafeUnboxIsCheckedEa0 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxIsChecked);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // Example: setIsChecked(true) sets bit 0x1, so dirty & 0x3 = 1; the value unboxes to true
        // and is negated to false, giving textDefault.setChecked(false). Passing false or null
        // leaves textDefault checked.
        this.textDefault.setChecked(androidxDatabindingViewDataBindingSafeUnboxIsCheckedEa0);
    }
  }
}
