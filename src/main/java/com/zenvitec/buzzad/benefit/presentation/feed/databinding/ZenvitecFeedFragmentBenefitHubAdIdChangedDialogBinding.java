/*
 * Wraps the ad-id-changed dialog layout and exposes its close image, confirm shrink layout,
 * message text, title text and an inner ConstraintLayout whose id is rootView. inflate builds the
 * layout and passes its root to bind. bind looks up five children by id in a fixed order and
 * throws NullPointerException naming the first one missing. The top-level view and the inner
 * rootView are held in separate fields, root and rootView, and they are different views.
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
import com.zenvitec.buzzresource.components.ZenvitecShrinkLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Source file: zenvitec_feed_fragment_benefit_hub_ad_id_changed_dialog.xml
 */
public final class ZenvitecFeedFragmentBenefitHubAdIdChangedDialogBinding implements ViewBinding {
  /**
   * Top-level inflated view returned by getRoot. It is a different view from the public rootView
   * field, which is a nested child.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ZenvitecShrinkLayout confirmButton;

  @NonNull
  public final TextView message;

  /**
   * Found by id R.id.rootView beneath the top-level view, so despite its name it is not the object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind after all five lookups succeed. root and rootView receive different
   * views here.
   */
  private ZenvitecFeedFragmentBenefitHubAdIdChangedDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closeButton, @NonNull ZenvitecShrinkLayout confirmButton,
      @NonNull TextView message, @NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.root = root;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.message = message;
    this.rootView = rootView;
    this.title = title;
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
  public static ZenvitecFeedFragmentBenefitHubAdIdChangedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is null and {@code attachToParent} is true.
   */
  @NonNull
  public static ZenvitecFeedFragmentBenefitHubAdIdChangedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below rather than by the inflater, so parent only contributes
    // layout params here, and the returned view is the layout root.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_ad_id_changed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new instance of {@link ZenvitecFeedFragmentBenefitHubAdIdChangedDialogBinding}. Throws
   * {@link NullPointerException} if a required child view is missing.
   */
  @NonNull
  public static ZenvitecFeedFragmentBenefitHubAdIdChangedDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ZenvitecShrinkLayout confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView0 because the parameter already uses the name rootView. The lookup searches
      // only below the top-level view, so it finds the inner layout and never the parameter
      // itself.
      ConstraintLayout rootView0 = ViewBindings.findChildViewById(rootView, id);
      if (rootView0 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The parameter is cast to ConstraintLayout only here, after all lookups. A root of another
      // type therefore throws ClassCastException only once every child has been found.
      return new ZenvitecFeedFragmentBenefitHubAdIdChangedDialogBinding((ConstraintLayout) rootView,
          closeButton, confirmButton, message, rootView0, title);
    }
    // id still holds the value set just before the failed lookup. For example, if message is
    // absent, the error names message's resource name even though closeButton and confirmButton
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
