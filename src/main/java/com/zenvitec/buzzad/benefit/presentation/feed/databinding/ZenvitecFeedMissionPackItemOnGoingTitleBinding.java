/*
 * Binds a layout with a description TextView, an ImageOrLottieView and a title TextView under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which resolves the three
 * children by id and either wraps them with the root or throws naming the first missing id.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.ImageOrLottieView;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedMissionPackItemOnGoingTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageOrLottieView imageOrLottieView;

  @NonNull
  public final TextView title;

  private ZenvitecFeedMissionPackItemOnGoingTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageOrLottieView imageOrLottieView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imageOrLottieView = imageOrLottieView;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemOnGoingTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached binding; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemOnGoingTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params from
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.zenvitec_feed_mission_pack_item_on_going_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemOnGoingTitleBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Order here fixes which id is reported: with description present but imageOrLottieView
    // missing, id is R.id.imageOrLottieView when the block exits, and title is never looked up.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageOrLottieView;
      ImageOrLottieView imageOrLottieView = ViewBindings.findChildViewById(rootView, id);
      if (imageOrLottieView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ZenvitecFeedMissionPackItemOnGoingTitleBinding((ConstraintLayout) rootView,
          description, imageOrLottieView, title);
    }
    // Converts the stored int id to its resource name for the message, so the failure reads as a
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
