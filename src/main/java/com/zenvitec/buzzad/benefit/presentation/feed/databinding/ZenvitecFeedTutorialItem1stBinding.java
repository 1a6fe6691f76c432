/*
 * Binds a layout with an ImageView and a TextView under a ConstraintLayout root. inflate inflates
 * the tree and passes it to bind, which finds image and then the view with id title_1st, and
 * returns a binding with both or throws naming the first id not found.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedTutorialItem1stBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title1st;

  private ZenvitecFeedTutorialItem1stBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView title1st) {
    this.rootView = rootView;
    this.image = image;
    this.title1st = title1st;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedTutorialItem1stBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedTutorialItem1stBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent used for layout params; parent.addView then runs only if
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.zenvitec_feed_tutorial_item_1st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedTutorialItem1stBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Only two lookups: a root missing both views reports image, since the block breaks before
    // title_1st is tried.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_1st;
      TextView title1st = ViewBindings.findChildViewById(rootView, id);
      if (title1st == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ZenvitecFeedTutorialItem1stBinding((ConstraintLayout) rootView, image, title1st);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
