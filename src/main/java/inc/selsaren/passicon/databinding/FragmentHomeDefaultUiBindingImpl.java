/*
 * Concrete binding for fragment_home_default_ui. It maps the layout's sixteen views into an array,
 * hands the named ones to the parent constructor, and keeps the root LinearLayout plus three
 * FrameLayouts whose visibility follows the ad flags. Each ad setter stores its Boolean, sets one
 * bit of mDirtyFlags under the object lock, notifies observers and requests a rebind.
 * executeBindings then reads and clears the flags and calls ViewBindingAdapter.setVisibility only
 * for the frames whose flags changed. The view model setter sets no bit, so it never leads to a
 * view update.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public class FragmentHomeDefaultUiBindingImpl extends FragmentHomeDefaultUiBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view IDs to array slots for mapBindings; slots 0 to 3 are not listed because they hold
    // the root LinearLayout and the three FrameLayouts read below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playNowContainer, 4);
    sViewsWithIds.put(R.id.ad_banner01, 5);
    sViewsWithIds.put(R.id.myStarContainer, 6);
    sViewsWithIds.put(R.id.welcomeStarContainer, 7);
    sViewsWithIds.put(R.id.todayAblumContainer, 8);
    sViewsWithIds.put(R.id.monthPerformancesContainer, 9);
    sViewsWithIds.put(R.id.eventContainer, 10);
    sViewsWithIds.put(R.id.videoContainer, 11);
    sViewsWithIds.put(R.id.ad_banner02, 12);
    sViewsWithIds.put(R.id.galleryContainer, 13);
    sViewsWithIds.put(R.id.chartContainer, 14);
    sViewsWithIds.put(R.id.ad_banner03, 15);
  }
  // views
  @NonNull
  private final FrameLayout mboundView1;
  @NonNull
  private final FrameLayout mboundView2;
  @NonNull
  private final FrameLayout mboundView3;
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentHomeDefaultUiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the slot count, covering indices 0 through 15; mapBindings walks the hierarchy from
    // root and fills the array before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentHomeDefaultUiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots come from sViewsWithIds, e.g. ad_banner01 was mapped to 5, so bindings[5] becomes
    // adBanner01; the argument order follows the parent constructor, not the slot numbers, and 0
    // means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (inc.selsaren.passicon.util.BannerLayout) bindings[5]
        , (inc.selsaren.passicon.util.BannerLayout) bindings[12]
        , (inc.selsaren.passicon.util.BannerLayout) bindings[15]
        , (androidx.fragment.app.FragmentContainerView) bindings[14]
        , (androidx.fragment.app.FragmentContainerView) bindings[10]
        , (androidx.fragment.app.FragmentContainerView) bindings[13]
        , (androidx.fragment.app.FragmentContainerView) bindings[9]
        , (androidx.fragment.app.FragmentContainerView) bindings[6]
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        , (androidx.fragment.app.FragmentContainerView) bindings[8]
        , (androidx.fragment.app.FragmentContainerView) bindings[11]
        , (androidx.fragment.app.FragmentContainerView) bindings[7]
        );
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    // Clears the tag left on the view from inflation now that the view is held in a field.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag attaches this binding to the root so DataBindingUtil.getBinding can find it
    // later, and invalidateAll then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10L is flag 4, which no setter sets but every mask in executeBindings includes, so after
      // invalidateAll all three frames are refreshed even while their flags are still null; plain
      // assignment is enough because this bit already selects every branch.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending, including the view-model bit 0x2L that no setter shown
      // sets.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These are the variable IDs of isVisibleAd2, viewModel, isVisibleAd1 and isVisibleAd3, the
    // same ones passed to notifyPropertyChanged below; an unknown ID returns false, and a value of
    // the wrong type fails the cast with ClassCastException.
    if (28 == variableId) {
      setIsVisibleAd2((Boolean) variable);
    }
    else if (51 == variableId) {
      setViewModel((inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel) variable);
    }
    else if (27 == variableId) {
      setIsVisibleAd1((Boolean) variable);
    }
    else if (29 == variableId) {
      setIsVisibleAd3((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsVisibleAd2(@Nullable Boolean IsVisibleAd2) {
    this.mIsVisibleAd2 = IsVisibleAd2;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear the flags, so a change
      // made during a bind pass is kept for the next one.
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified at once, while the view update itself waits for the scheduled rebind.
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  public void setIsVisibleAd1(@Nullable Boolean IsVisibleAd1) {
    this.mIsVisibleAd1 = IsVisibleAd1;
    synchronized(this) {
      // isVisibleAd1 uses 0x4L because bit 0 went to isVisibleAd2 and bit 1 to viewModel, so the
      // bit order does not follow the ad numbers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setIsVisibleAd3(@Nullable Boolean IsVisibleAd3) {
    this.mIsVisibleAd3 = IsVisibleAd3;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel ViewModel) {
    // Assigns only: no dirty bit, no notification and no rebind, so getViewModel changes but
    // nothing on screen does.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable fields are registered, so there is no field
    // change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running at the same time marks its bit
      // for a new pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read after the flags are cleared; a setter racing in between sets its bit
    // again, so at worst the same value is applied twice.
    java.lang.Boolean isVisibleAd2 = mIsVisibleAd2;
    java.lang.Boolean isVisibleAd1 = mIsVisibleAd1;
    java.lang.Boolean isVisibleAd3 = mIsVisibleAd3;
    // Example: after setIsVisibleAd1 alone, dirtyFlags is 0x4L; 0x4L & 0x14L is nonzero, while the
    // 0x11L and 0x18L masks give zero, so only mboundView1 is updated.
    if ((dirtyFlags & 0x14L) != 0) {
      inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.mboundView1, isVisibleAd1);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.mboundView2, isVisibleAd2);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.mboundView3, isVisibleAd3);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isVisibleAd2
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): isVisibleAd1
      flag 3 (0x8L): isVisibleAd3
      flag 4 (0x10L): null
    flag mapping end*/
}
