/*
 * Concrete binding for navigation_login: it locates every view and hands them to
 * NavigationLoginBinding, but binds no data. mapBindings fills a 43-slot array with the root in
 * slot 0 and each id-registered view in its listed slot. The private constructor passes those
 * slots on in the superclass's parameter order. With no variables or observed fields, the dirty
 * flag holds a single bit and executeBindings only clears it.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public class NavigationLoginBindingImpl extends NavigationLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 42 follow layout order. Any id added to the layout needs a new slot here, a
    // larger count in mapBindings and a matching constructor argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layer_toolbar, 1);
    sViewsWithIds.put(R.id.image_back, 2);
    sViewsWithIds.put(R.id.image_setting, 3);
    sViewsWithIds.put(R.id.layer_myinfo, 4);
    sViewsWithIds.put(R.id.iv_profile, 5);
    sViewsWithIds.put(R.id.tv_nick, 6);
    sViewsWithIds.put(R.id.divider_v01, 7);
    sViewsWithIds.put(R.id.tx_myjelly, 8);
    sViewsWithIds.put(R.id.tx_charging, 9);
    sViewsWithIds.put(R.id.tv_star_jelly_count, 10);
    sViewsWithIds.put(R.id.tv_heart_jelly_count, 11);
    sViewsWithIds.put(R.id.divider_v02, 12);
    sViewsWithIds.put(R.id.tx_mystar, 13);
    sViewsWithIds.put(R.id.tx_mystar02, 14);
    sViewsWithIds.put(R.id.layer_mystar, 15);
    sViewsWithIds.put(R.id.iv_mystar, 16);
    sViewsWithIds.put(R.id.tv_mystar_group, 17);
    sViewsWithIds.put(R.id.tv_mystar_name, 18);
    sViewsWithIds.put(R.id.layer_no_mystar, 19);
    sViewsWithIds.put(R.id.tx_star_talk_talk, 20);
    sViewsWithIds.put(R.id.tx_my_subscription, 21);
    sViewsWithIds.put(R.id.tx_shop, 22);
    sViewsWithIds.put(R.id.tx_cart, 23);
    sViewsWithIds.put(R.id.divider_v03, 24);
    sViewsWithIds.put(R.id.tx_order, 25);
    sViewsWithIds.put(R.id.tx_service, 26);
    sViewsWithIds.put(R.id.tx_ticket, 27);
    sViewsWithIds.put(R.id.divider_v04_0, 28);
    sViewsWithIds.put(R.id.tx_live_comerce, 29);
    sViewsWithIds.put(R.id.divider_v04_00, 30);
    sViewsWithIds.put(R.id.tx_hall_of_fame, 31);
    sViewsWithIds.put(R.id.divider_v04, 32);
    sViewsWithIds.put(R.id.tx_event, 33);
    sViewsWithIds.put(R.id.layer_customer_service, 34);
    sViewsWithIds.put(R.id.tx_layer_customer_service, 35);
    sViewsWithIds.put(R.id.tx_notice, 36);
    sViewsWithIds.put(R.id.divider_v05, 37);
    sViewsWithIds.put(R.id.tx_faq, 38);
    sViewsWithIds.put(R.id.divider_v06, 39);
    sViewsWithIds.put(R.id.tx_terms_and_policies, 40);
    sViewsWithIds.put(R.id.divider_v07, 41);
    sViewsWithIds.put(R.id.tx_inquiry, 42);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts as all ones; the constructor's invalidateAll then sets it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public NavigationLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 43 is slot 0 for the root plus the 42 ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  private NavigationLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero observed fields. Slot order differs from argument order: dividerV01 is slot 7,
    // but dividerV04, fourth in the list, is slot 32, and divider_v04_0 and divider_v04_00 in
    // slots 28 and 30 become dividerV040 and dividerV0400. A wrong index would still compile and
    // fail only at the cast or by showing the wrong view.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[37]
        , (android.view.View) bindings[39]
        , (android.view.View) bindings[41]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[23]
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.Button) bindings[14]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[27]
        );
    // Only the root is held here; every other view lives in the superclass fields.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending bit so the first pass runs, even though that pass writes nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first executeBindings clears the bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables: both arguments are ignored and the result is true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields no field change can arrive, so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is written. Clearing the flag under the lock is all a pass does, after which
    // hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
