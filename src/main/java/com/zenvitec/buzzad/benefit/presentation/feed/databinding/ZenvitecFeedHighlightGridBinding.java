/*
 * Gives typed access to the highlight grid layout: a ConstraintLayout root with a click-guard
 * View, a GridLayout, a refresh View paired with an ImageView and a ProgressBar, and a title
 * TextView. inflate builds the tree from the layout resource and passes it to bind. bind resolves
 * all six children in order and stops at the first one that is absent. The resulting object only
 * holds references; it keeps no other state.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedHighlightGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickGuard;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final View refreshButton;

  @NonNull
  public final ImageView refreshImageView;

  @NonNull
  public final ProgressBar refreshProgressBar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so bind is the only path in, and bind supplies a non-null value for every argument.
   */
  private ZenvitecFeedHighlightGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickGuard, @NonNull GridLayout gridLayout, @NonNull View refreshButton,
      @NonNull ImageView refreshImageView, @NonNull ProgressBar refreshProgressBar,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.clickGuard = clickGuard;
    this.gridLayout = gridLayout;
    this.refreshButton = refreshButton;
    this.refreshImageView = refreshImageView;
    this.refreshProgressBar = refreshProgressBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedHighlightGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given parent LayoutParams nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedHighlightGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive LayoutParams
    // for it. Attaching is done by addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zenvitec_feed_highlight_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedHighlightGridBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it names the missing view.
    // clickGuard and refreshButton are read as plain View with no cast, so any widget type with
    // those ids is accepted. The other four lookups cast and require their exact types.
    missingId: {
      id = R.id.clickGuard;
      View clickGuard = ViewBindings.findChildViewById(rootView, id);
      if (clickGuard == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      View refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refreshImageView;
      ImageView refreshImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refreshImageView == null) {
        break missingId;
      }

      id = R.id.refreshProgressBar;
      ProgressBar refreshProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new ZenvitecFeedHighlightGridBinding((ConstraintLayout) rootView, clickGuard, gridLayout,
          refreshButton, refreshImageView, refreshProgressBar, titleTextView);
    }
    // Converts the id of the first missing view into its "package:id/name" resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
