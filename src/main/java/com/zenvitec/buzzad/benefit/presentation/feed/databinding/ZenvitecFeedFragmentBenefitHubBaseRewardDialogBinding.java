/*
 * Wraps the base-reward dialog layout and exposes its card, icon layout, icon text and title as
 * typed fields. inflate builds the layout resource and passes its root to bind. bind finds the
 * four children by id in order and throws NullPointerException naming the first missing id. The
 * top-level view fills both root and rootView, so the two fields refer to one object, and that
 * root must be a ConstraintLayout.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Source file: zenvitec_feed_fragment_benefit_hub_base_reward_dialog.xml
 */
public final class ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object here and to the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView baseRewardDialogCardView;

  @NonNull
  public final ConstraintLayout baseRewardDialogIconLayout;

  @NonNull
  public final TextView baseRewardDialogIconText;

  @NonNull
  public final TextView baseRewardDialogTitle;

  /**
   * This is not a lookup by id. It is the top-level view itself, cast in bind, so any change made
   * through it shows on the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only bind calls this, once all four child lookups have succeeded. The first and last
   * parameters are the same view.
   */
  private ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding(@NonNull ConstraintLayout root,
      @NonNull CardView baseRewardDialogCardView,
      @NonNull ConstraintLayout baseRewardDialogIconLayout,
      @NonNull TextView baseRewardDialogIconText, @NonNull TextView baseRewardDialogTitle,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.baseRewardDialogCardView = baseRewardDialogCardView;
    this.baseRewardDialogIconLayout = baseRewardDialogIconLayout;
    this.baseRewardDialogIconText = baseRewardDialogIconText;
    this.baseRewardDialogTitle = baseRewardDialogTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is null and {@code attachToParent} is true.
   */
  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching here would make inflate
    // return the parent instead of the layout root, so the view is added manually below.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_base_reward_dialog, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so the returned binding already wraps a view that sits inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@link ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding}. Throws
   * {@link NullPointerException} if a required child view is missing.
   */
  @NonNull
  public static ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.baseRewardDialogCardView;
      // findChildViewById looks only below rootView and returns null when no descendant has the
      // id. The found view is cast to the declared type at this assignment.
      CardView baseRewardDialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (baseRewardDialogCardView == null) {
        break missingId;
      }

      id = R.id.baseRewardDialogIconLayout;
      ConstraintLayout baseRewardDialogIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseRewardDialogIconLayout == null) {
        break missingId;
      }

      id = R.id.baseRewardDialogIconText;
      TextView baseRewardDialogIconText = ViewBindings.findChildViewById(rootView, id);
      if (baseRewardDialogIconText == null) {
        break missingId;
      }

      id = R.id.baseRewardDialogTitle;
      TextView baseRewardDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseRewardDialogTitle == null) {
        break missingId;
      }

      // The cast comes after the four lookups, so a missing child is reported before a wrong root
      // type could raise ClassCastException. The same object is cast again for the root argument
      // below.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

      return new ZenvitecFeedFragmentBenefitHubBaseRewardDialogBinding((ConstraintLayout) rootView,
          baseRewardDialogCardView, baseRewardDialogIconLayout, baseRewardDialogIconText,
          baseRewardDialogTitle, rootView0);
    }
    // id holds the value from the lookup that broke out of the block. For example, if only
    // baseRewardDialogTitle is missing, the three earlier lookups succeeded and the message names
    // the title's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
