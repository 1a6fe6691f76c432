/*
 * Wraps the inflated exit-interstitial dialog layout and exposes its ad, error, progress,
 * exit-prompt and button views as typed final fields. Callers can use inflate, which inflates the
 * layout resource and passes the root to bind, or they can call bind on a root that is already
 * inflated. bind looks up each child by id in a fixed order. If every lookup succeeds, it builds
 * the binding through the private constructor; otherwise it throws NullPointerException naming the
 * first id it could not find. The root must be a ConstraintLayout, because both rootView and
 * container are filled by casting it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedExitInterstitialDialogBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind passes the same object here and to
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final LinearLayout adProfileView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView closeIcon;

  /**
   * bind does not look this up by id. It casts the root view itself into this field, so it is the
   * same object as rootView, not a nested child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final FrameLayout ctaViewContainer;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ConstraintLayout exitContainer;

  @NonNull
  public final TextView exitDescriptionTextView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CardView interstitialCardView;

  @NonNull
  public final ImageView mediaImagePlaceHolder;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout sponsoredLayout;

  @NonNull
  public final TextView stayButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each parameter is a
   * non-null view from one inflated hierarchy.
   */
  private ZenvitecFeedExitInterstitialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull LinearLayout adProfileView,
      @NonNull TextView closeButton, @NonNull ImageView closeIcon,
      @NonNull ConstraintLayout container, @NonNull TextView ctaTextView,
      @NonNull FrameLayout ctaViewContainer, @NonNull TextView descriptionTextView,
      @NonNull ConstraintLayout errorLayout, @NonNull ConstraintLayout exitContainer,
      @NonNull TextView exitDescriptionTextView, @NonNull ImageView iconView,
      @NonNull CardView interstitialCardView, @NonNull ImageView mediaImagePlaceHolder,
      @NonNull FrameLayout mediaViewContainer, @NonNull NativeAdView nativeAdView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout sponsoredLayout,
      @NonNull TextView stayButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adProfileView = adProfileView;
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
    this.container = container;
    this.ctaTextView = ctaTextView;
    this.ctaViewContainer = ctaViewContainer;
    this.descriptionTextView = descriptionTextView;
    this.errorLayout = errorLayout;
    this.exitContainer = exitContainer;
    this.exitDescriptionTextView = exitDescriptionTextView;
    this.iconView = iconView;
    this.interstitialCardView = interstitialCardView;
    this.mediaImagePlaceHolder = mediaImagePlaceHolder;
    this.mediaViewContainer = mediaViewContainer;
    this.nativeAdView = nativeAdView;
    this.progressBar = progressBar;
    this.sponsoredLayout = sponsoredLayout;
    this.stayButton = stayButton;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the same view object that the public container field holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedExitInterstitialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedExitInterstitialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here so that inflate returns the layout root rather than the parent; the view is
    // added by hand below.
    View root = inflater.inflate(R.layout.zenvitec_feed_exit_interstitial_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // child lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedExitInterstitialDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adLayout;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and returns null if no view carries the id. A view of a different type would fail at this
      // assignment with ClassCastException instead of being reported as missing.
      ConstraintLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adProfileView;
      LinearLayout adProfileView = ViewBindings.findChildViewById(rootView, id);
      if (adProfileView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The cast runs only after the first four lookups succeed. A missing adLayout through
      // closeIcon is reported first; past that point, a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ctaTextView;
      TextView ctaTextView = ViewBindings.findChildViewById(rootView, id);
      if (ctaTextView == null) {
        break missingId;
      }

      id = R.id.ctaViewContainer;
      FrameLayout ctaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaViewContainer == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.exitContainer;
      ConstraintLayout exitContainer = ViewBindings.findChildViewById(rootView, id);
      if (exitContainer == null) {
        break missingId;
      }

      id = R.id.exitDescriptionTextView;
      TextView exitDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (exitDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.interstitialCardView;
      CardView interstitialCardView = ViewBindings.findChildViewById(rootView, id);
      if (interstitialCardView == null) {
        break missingId;
      }

      id = R.id.mediaImagePlaceHolder;
      ImageView mediaImagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (mediaImagePlaceHolder == null) {
        break missingId;
      }

      id = R.id.mediaViewContainer;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sponsoredLayout;
      LinearLayout sponsoredLayout = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLayout == null) {
        break missingId;
      }

      id = R.id.stayButton;
      TextView stayButton = ViewBindings.findChildViewById(rootView, id);
      if (stayButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root is cast a second time
      // for the private rootView field.
      return new ZenvitecFeedExitInterstitialDialogBinding((ConstraintLayout) rootView, adLayout,
          adProfileView, closeButton, closeIcon, container, ctaTextView, ctaViewContainer,
          descriptionTextView, errorLayout, exitContainer, exitDescriptionTextView, iconView,
          interstitialCardView, mediaImagePlaceHolder, mediaViewContainer, nativeAdView,
          progressBar, sponsoredLayout, stayButton, titleTextView);
    }
    // This line is reached only through a break, so id holds the first missing view's id.
    // getResourceName turns that integer into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view, even if later ones are absent too. For
    // example, with both progressBar and titleTextView missing, only progressBar is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
