/*
 * Wraps the my-rewards fragment layout, a LinearLayout root holding a second LinearLayout named
 * myRewardsList. bind requires that inner layout and throws a NullPointerException that names its
 * id when it is absent. Both inflate overloads reach bind.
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

/**
 * View binding of bst_fragment_my_rewards.xml: the root and every view with an id.
 */
public final class BstFragmentMyRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain LinearLayout, not a RecyclerView, so its entries are child views that callers add to
   * it directly.
   */
  @NonNull
  public final LinearLayout myRewardsList;

  private BstFragmentMyRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myRewardsList) {
    this.rootView = rootView;
    this.myRewardsList = myRewardsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstFragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstFragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is handled separately below.
    View root = inflater.inflate(R.layout.bst_fragment_my_rewards, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstFragmentMyRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myRewardsList;
      LinearLayout myRewardsList = ViewBindings.findChildViewById(rootView, id);
      if (myRewardsList == null) {
        break missingId;
      }

      // Both the root and myRewardsList are cast to LinearLayout; the root cast fails if bind is
      // given another view type.
      return new BstFragmentMyRewardsBinding((LinearLayout) rootView, myRewardsList);
    }
    // If myRewardsList is missing, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
