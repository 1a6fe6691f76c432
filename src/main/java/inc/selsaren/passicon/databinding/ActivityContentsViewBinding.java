/*
 * Holds the views of the activity_contents_view layout as typed final fields, together with the
 * bindable view model for that screen. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout resource. When the
 * caller gives no binding component, the factories use DataBindingUtil's default one. setViewModel
 * is abstract, so the concrete subclass decides how assigning a model schedules view updates,
 * while getViewModel only returns the stored field.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.community.ContentsViewActivity;

public abstract class ActivityContentsViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnDownload;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView thumbnailRecyclerView;

  @NonNull
  public final View topMenuBg;

  @NonNull
  public final ConstraintLayout uiLayer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is null until a model
   * is set, and it can be set to null again later.
   */
  @Bindable
  protected ContentsViewActivity.ContentsViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy. _localFieldCount is
   * the number of observable values the subclass tracks through the base class.
   */
  protected ActivityContentsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageButton btnDownload, TextView countTextView,
      CircularProgressIndicator progressBar, RecyclerView thumbnailRecyclerView, View topMenuBg,
      ConstraintLayout uiLayer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.countTextView = countTextView;
    this.progressBar = progressBar;
    this.thumbnailRecyclerView = thumbnailRecyclerView;
    this.topMenuBg = topMenuBg;
    this.uiLayer = uiLayer;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the model and schedule a rebind, so views reflect it on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable ContentsViewActivity.ContentsViewModel viewModel);

  @Nullable
  public ContentsViewActivity.ContentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root is only used as
    // the parent reference during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityContentsViewBinding>inflateInternal(inflater, R.layout.activity_contents_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContentsViewBinding>inflateInternal(inflater, R.layout.activity_contents_view, root, attachToRoot, component);
  }

  public static ActivityContentsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_contents_view.
    return (ActivityContentsViewBinding)bind(component, view, R.layout.activity_contents_view);
  }
}
