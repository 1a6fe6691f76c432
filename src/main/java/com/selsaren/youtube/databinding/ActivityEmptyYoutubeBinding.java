/*
 * Binds the activity_empty_youtube layout to a typed object that exposes its single
 * YouTubePlayerView. Every bind and inflate overload ends in the base class's bind or
 * inflateInternal with that layout id. The short overloads only add
 * DataBindingUtil.getDefaultComponent() and hand off to the component-taking ones, which are
 * deprecated yet still called by them.
 */
package com.selsaren.youtube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsaren.youtube.R;
import com.selsaren.youtube.YouTubePlayerView;

public abstract class ActivityEmptyYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final com.selsaren.youtube.YouTubePlayerView youtubeFragment;

  protected ActivityEmptyYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView youtubeFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubeFragment = youtubeFragment;
  }

  public static ActivityEmptyYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmptyYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmptyYoutubeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_empty_youtube, so its binding is of this type.
    return (ActivityEmptyYoutubeBinding) bind(component, view, R.layout.activity_empty_youtube);
  }

  @Deprecated
  @NonNull
  public static ActivityEmptyYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEmptyYoutubeBinding) inflateInternal(inflater, R.layout.activity_empty_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmptyYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmptyYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEmptyYoutubeBinding) inflateInternal(inflater, R.layout.activity_empty_youtube, null, false, component);
  }
}
