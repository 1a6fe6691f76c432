/*
 * Gives typed access to the completed-mission title layout, a ConstraintLayout root containing a
 * single TextView. inflate creates the tree from the layout resource and delegates to bind, which
 * finds the title or throws naming its id.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedMissionPackItemCompletedMissionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private ZenvitecFeedMissionPackItemCompletedMissionTitleBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemCompletedMissionTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemCompletedMissionTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.zenvitec_feed_mission_pack_item_completed_mission_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedMissionPackItemCompletedMissionTitleBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means the title view was absent, and the exception
    // names R.id.title. A view under that id that is not a TextView causes a ClassCastException
    // instead.
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ZenvitecFeedMissionPackItemCompletedMissionTitleBinding((ConstraintLayout) rootView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
