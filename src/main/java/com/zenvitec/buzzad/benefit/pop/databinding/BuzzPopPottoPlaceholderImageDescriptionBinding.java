/*
 * Binds the buzz_pop_potto_placeholder_image_description layout, a LinearLayout root that holds a
 * description text and an image, to two typed fields. inflate builds the tree and passes it to
 * bind, which requires both children and otherwise throws with the missing id's resource name.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.pop.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopPottoPlaceholderImageDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView placeholderDescription;

  @NonNull
  public final ImageView placeholderImage;

  private BuzzPopPottoPlaceholderImageDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView placeholderDescription, @NonNull ImageView placeholderImage) {
    this.rootView = rootView;
    this.placeholderDescription = placeholderDescription;
    this.placeholderImage = placeholderImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopPottoPlaceholderImageDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are ignored and the returned view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopPottoPlaceholderImageDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a true attachToParent calls addView on parent, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.buzz_pop_potto_placeholder_image_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopPottoPlaceholderImageDescriptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The description is checked before the image, so when both are missing the error names
    // placeholderDescription.
    missingId: {
      id = R.id.placeholderDescription;
      TextView placeholderDescription = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDescription == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException, after both
      // children have already been found.
      return new BuzzPopPottoPlaceholderImageDescriptionBinding((LinearLayout) rootView,
          placeholderDescription, placeholderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
