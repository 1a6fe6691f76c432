/*
 * Provides the typed view holder for the activity_video_player layout. It exposes the layout's
 * ID-bearing views as final fields and keeps the PlayerViewModel variable in mViewModel. Every
 * inflate overload ends in inflateInternal with that layout resource, and bind wraps a view that
 * is already inflated. Callers therefore get a concrete subclass, whose setViewModel stores the
 * model and schedules a rebind.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityVideoPlayerBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.view.View bottomLayer;
  @NonNull
  public final android.widget.ImageButton btnClose;
  @NonNull
  public final android.widget.ImageButton btnPlay;
  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressBar;
  @NonNull
  public final android.widget.SeekBar seekBar;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout uiLayer;
  @NonNull
  public final android.view.SurfaceView videoView;
  @Bindable
  protected inc.selsaren.passicon.ui.main.community.VideoPlayerActivity.PlayerViewModel mViewModel;
  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * arguments are stored unchanged, so they must already be cast to the declared types.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomLayer, android.widget.ImageButton btnClose,
      android.widget.ImageButton btnPlay,
      com.google.android.material.progressindicator.CircularProgressIndicator progressBar,
      android.widget.SeekBar seekBar, androidx.constraintlayout.widget.ConstraintLayout uiLayer,
      android.view.SurfaceView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayer = bottomLayer;
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.uiLayer = uiLayer;
    this.videoView = videoView;
  }

  public abstract void setViewModel(
      @Nullable inc.selsaren.passicon.ui.main.community.VideoPlayerActivity.PlayerViewModel viewModel);

  @Nullable
  public inc.selsaren.passicon.ui.main.community.VideoPlayerActivity.PlayerViewModel getViewModel(
      ) {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent with no parent, so the root is not attached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when a parent must supply layout params; attachToRoot decides whether the
   * new root is also added to it.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component object in place of the default one; the shorter overloads delegate
   * here or to the two-argument form.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, inc.selsaren.passicon.R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout with no parent.
    return androidx.databinding.ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, inc.selsaren.passicon.R.layout.activity_video_player, null, false, component);
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_video_player inflation, since bind
    // looks up the binding by that layout id.
    return (ActivityVideoPlayerBinding)bind(component, view, inc.selsaren.passicon.R.layout.activity_video_player);
  }
}
