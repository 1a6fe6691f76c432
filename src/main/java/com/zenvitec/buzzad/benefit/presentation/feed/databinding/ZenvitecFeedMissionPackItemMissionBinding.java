/*
 * Binds a layout to typed fields: a complete button, a loading ProgressBar and two TextViews under
 * a ConstraintLayout root. Both inflate overloads funnel into bind, which looks each child up by
 * id in a fixed order and either returns a binding holding all four or throws on the first one
 * absent.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.ZenvitecFeedMissionCompleteButton;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set once in the private constructor, so a binding is fixed to
 * one view tree; callers get instances only through inflate or bind.
 */
public final class ZenvitecFeedMissionPackItemMissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZenvitecFeedMissionCompleteButton completeButton;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView title;

  private ZenvitecFeedMissionPackItemMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZenvitecFeedMissionCompleteButton completeButton, @NonNull ProgressBar loadingView,
      @NonNull TextView progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.loadingView = loadingView;
    this.progress = progress;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemMissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemMissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, and it needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.zenvitec_feed_mission_pack_item_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemMissionBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The lookups run in field order; if completeButton and title are both absent, the thrown
    // message names completeButton because the block breaks at the first null.
    missingId: {
      id = R.id.completeButton;
      ZenvitecFeedMissionCompleteButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ZenvitecFeedMissionPackItemMissionBinding((ConstraintLayout) rootView,
          completeButton, loadingView, progress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
