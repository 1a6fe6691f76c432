/*
 * Binds a layout with an ImageView and a TextView under a ConstraintLayout root, using the same
 * child ids, image and title_1st, as the other tutorial item bindings, so only the layout resource
 * differs. inflate feeds the new tree into bind, which finds both children or throws naming the
 * first missing id.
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

public final class ZenvitecFeedTutorialItem2ndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title1st;

  private ZenvitecFeedTutorialItem2ndBinding(@NonNull ConstraintLayout rootView,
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
  public static ZenvitecFeedTutorialItem2ndBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a binding whose root has no parent and no layout params from one; the caller adds
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedTutorialItem2ndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_tutorial_item_2nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedTutorialItem2ndBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The TextView in this layout also carries id title_1st and lands in the field title1st.
      id = R.id.title_1st;
      TextView title1st = ViewBindings.findChildViewById(rootView, id);
      if (title1st == null) {
        break missingId;
      }

      // Both lookups succeeded here, so image and title1st are non-null as their annotations
      // state.
      return new ZenvitecFeedTutorialItem2ndBinding((ConstraintLayout) rootView, image, title1st);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
