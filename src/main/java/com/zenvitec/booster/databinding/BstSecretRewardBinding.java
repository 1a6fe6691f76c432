/*
 * Wraps the bst_secret_reward layout, whose root must be a LinearLayout holding two
 * SecretRewardItem views. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up the left and right views by id and throws if either is absent, so a returned binding
 * has both fields set.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.component.SecretRewardItem;

/**
 * View binding of bst_secret_reward.xml: the root and every view with an id.
 */
public final class BstSecretRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecretRewardItem left;

  @NonNull
  public final SecretRewardItem right;

  private BstSecretRewardBinding(@NonNull LinearLayout rootView,
      @NonNull SecretRewardItem left,
      @NonNull SecretRewardItem right) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstSecretRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstSecretRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without adding the
    // view; adding happens below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_secret_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstSecretRewardBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break jumps to the shared error path with id still holding the
    // missing view's id; for example, if left is found and right is not, the message ends with
    // right's resource name, such as "package:id/right".
    missingId: {
      id = R.id.left;
      SecretRewardItem left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      SecretRewardItem right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BstSecretRewardBinding((LinearLayout) rootView, left, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
