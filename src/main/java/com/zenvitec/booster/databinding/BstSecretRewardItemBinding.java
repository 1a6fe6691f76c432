/*
 * Wraps the bst_secret_reward_item layout: a LinearLayout root with a title TextView, an image
 * ImageView and a rewardButton TextView. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up the three views in that order and throws on the first one missing, so a
 * returned binding has every field set.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/**
 * View binding of bst_secret_reward_item.xml: the root and every view with an id.
 */
public final class BstSecretRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView rewardButton;

  private BstSecretRewardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull ImageView image,
      @NonNull TextView rewardButton) {
    this.rootView = rootView;
    this.title = title;
    this.image = image;
    this.rewardButton = rewardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstSecretRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstSecretRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; the explicit
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_secret_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstSecretRewardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the error path reports the first view not found;
    // for example, with title and image present but rewardButton absent, id is R.id.rewardButton
    // and the message is "Missing required view with ID: " followed by its
    // "package:id/rewardButton" name.
    missingId: {
      id = R.id.title;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rewardButton;
      TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new BstSecretRewardItemBinding((LinearLayout) rootView, title, image, rewardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
