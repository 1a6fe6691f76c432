/*
 * Binds the buzz_pop_potto_fragment layout, whose root is a FrameLayout, to twelve typed fields.
 * They cover the back and tutorial buttons, the body and status containers, the native ad
 * container, the placeholder views, the background image, the snackbar anchor and the title.
 * inflate builds the view tree and passes it to bind. bind looks up each child id in a fixed order
 * and constructs the binding only when all twelve are present. If a child is missing, the search
 * stops at that id and throws a NullPointerException that carries its resource name, so a returned
 * instance never has a null field.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopPottoFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it holds the inflated or supplied root, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final LinearLayout dailyStatusItemsContainer;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final DefaultCtaView placeholderButton;

  @NonNull
  public final FrameLayout placeholderCustomContainer;

  @NonNull
  public final DefaultCtaView placeholderDrawButton;

  @NonNull
  public final LinearLayout placeholderLayout;

  @NonNull
  public final ImageView pottoBackground;

  @NonNull
  public final CoordinatorLayout snackbarLocation;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tutorialButton;

  private BuzzPopPottoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout body,
      @NonNull LinearLayout dailyStatusItemsContainer, @NonNull FrameLayout nativeAdContainer,
      @NonNull DefaultCtaView placeholderButton, @NonNull FrameLayout placeholderCustomContainer,
      @NonNull DefaultCtaView placeholderDrawButton, @NonNull LinearLayout placeholderLayout,
      @NonNull ImageView pottoBackground, @NonNull CoordinatorLayout snackbarLocation,
      @NonNull TextView title, @NonNull ImageView tutorialButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.body = body;
    this.dailyStatusItemsContainer = dailyStatusItemsContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.placeholderButton = placeholderButton;
    this.placeholderCustomContainer = placeholderCustomContainer;
    this.placeholderDrawButton = placeholderDrawButton;
    this.placeholderLayout = placeholderLayout;
    this.pottoBackground = pottoBackground;
    this.snackbarLocation = snackbarLocation;
    this.title = title;
    this.tutorialButton = tutorialButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopPottoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container: with no parent, the root's XML layout_ attributes are not
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopPottoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params during inflation; attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.buzz_pop_potto_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopPottoFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in the same order as the fields. The first null result breaks out with id still
    // set to that view, so the views after it are never searched.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.dailyStatusItemsContainer;
      LinearLayout dailyStatusItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyStatusItemsContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.placeholderButton;
      DefaultCtaView placeholderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderButton == null) {
        break missingId;
      }

      id = R.id.placeholderCustomContainer;
      FrameLayout placeholderCustomContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCustomContainer == null) {
        break missingId;
      }

      id = R.id.placeholderDrawButton;
      DefaultCtaView placeholderDrawButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDrawButton == null) {
        break missingId;
      }

      id = R.id.placeholderLayout;
      LinearLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.pottoBackground;
      ImageView pottoBackground = ViewBindings.findChildViewById(rootView, id);
      if (pottoBackground == null) {
        break missingId;
      }

      id = R.id.snackbarLocation;
      // The lookup is generic, so its result is cast to the local's declared type; a view that has
      // this id but another class fails with ClassCastException rather than the missing-id error.
      CoordinatorLayout snackbarLocation = ViewBindings.findChildViewById(rootView, id);
      if (snackbarLocation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tutorialButton;
      ImageView tutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButton == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found, so a root that is not a
      // FrameLayout surfaces as ClassCastException after the lookups, not before them.
      return new BuzzPopPottoFragmentBinding((FrameLayout) rootView, backButton, body,
          dailyStatusItemsContainer, nativeAdContainer, placeholderButton,
          placeholderCustomContainer, placeholderDrawButton, placeholderLayout, pottoBackground,
          snackbarLocation, title, tutorialButton);
    }
    // Example: with backButton and body present but dailyStatusItemsContainer absent, id holds
    // R.id.dailyStatusItemsContainer at this point, and the message names that entry by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
