/*
 * Exposes the views of the buzz_pop_activity_pop_feed screen: feed, fragment, toolbar and utility
 * containers, a close button, a CoordinatorLayout and the root itself as popActivityLayout.
 * inflate builds the tree and passes its root to bind. bind resolves seven child views one after
 * another and builds the holder only when all of them are present. Every field is final and set
 * once, so a binding matches exactly one view tree; a new tree needs a new bind call.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzad.benefit.pop.PopIconView;

public final class BuzzPopActivityPopFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Distinct from utilityLayout: a ConstraintLayout found by its own ID, while utilityLayout is a
   * FrameLayout with another ID.
   */
  @NonNull
  public final ConstraintLayout layoutUtilityLayout;

  /**
   * Not a child view; holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout popActivityLayout;

  @NonNull
  public final PopIconView popCloseButton;

  @NonNull
  public final CoordinatorLayout snackbarLocation;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final FrameLayout utilityLayout;

  private BuzzPopActivityPopFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout feedContainer, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ConstraintLayout layoutUtilityLayout,
      @NonNull ConstraintLayout popActivityLayout, @NonNull PopIconView popCloseButton,
      @NonNull CoordinatorLayout snackbarLocation, @NonNull FrameLayout toolbarLayout,
      @NonNull FrameLayout utilityLayout) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.fragmentContainer = fragmentContainer;
    this.layoutUtilityLayout = layoutUtilityLayout;
    this.popActivityLayout = popActivityLayout;
    this.popCloseButton = popCloseButton;
    this.snackbarLocation = snackbarLocation;
    this.toolbarLayout = toolbarLayout;
    this.utilityLayout = utilityLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopActivityPopFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopActivityPopFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below rather than in the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.buzz_pop_activity_pop_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopActivityPopFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // view, in this order, that the layout does not contain.
    missingId: {
      id = R.id.feedContainer;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutUtilityLayout;
      ConstraintLayout layoutUtilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutUtilityLayout == null) {
        break missingId;
      }

      // Taken straight from the root because findChildViewById only searches below it; no null
      // check applies, and id keeps R.id.layoutUtilityLayout since nothing can fail at this step.
      ConstraintLayout popActivityLayout = (ConstraintLayout) rootView;

      id = R.id.popCloseButton;
      PopIconView popCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (popCloseButton == null) {
        break missingId;
      }

      id = R.id.snackbarLocation;
      CoordinatorLayout snackbarLocation = ViewBindings.findChildViewById(rootView, id);
      if (snackbarLocation == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.utilityLayout;
      FrameLayout utilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (utilityLayout == null) {
        break missingId;
      }

      // rootView and popActivityLayout are the same object, passed twice.
      return new BuzzPopActivityPopFeedBinding((ConstraintLayout) rootView, feedContainer,
          fragmentContainer, layoutUtilityLayout, popActivityLayout, popCloseButton,
          snackbarLocation, toolbarLayout, utilityLayout);
    }
    // Example: a tree lacking the close button exits the block after the three earlier lookups
    // succeeded, with id equal to R.id.popCloseButton, and the message carries
    // package:id/popCloseButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
