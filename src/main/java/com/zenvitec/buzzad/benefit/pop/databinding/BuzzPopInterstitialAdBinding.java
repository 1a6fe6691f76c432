/*
 * Binds the views of the buzz_pop_interstitial_ad layout to typed, non-null fields, so callers can
 * reach the call-to-action, icon, media, placeholder and text views without repeated id lookups.
 * Both inflate overloads end in bind. bind checks each required child in a fixed order and builds
 * the instance only when every lookup succeeds. Otherwise it throws an exception that names the
 * first missing id. The root must be a ConstraintLayout, and it also serves as
 * interstitialAdLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopInterstitialAdBinding implements ViewBinding {
  /**
   * The root that getRoot returns; after bind it is the same object as interstitialAdLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultCtaView ctaView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout interstitialAdLayout;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ImageView mediaViewPlaceHolder;

  @NonNull
  public final TextView sponsoredText;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout titleLayout;

  private BuzzPopInterstitialAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultCtaView ctaView, @NonNull ImageView imageIcon,
      @NonNull ConstraintLayout interstitialAdLayout, @NonNull MediaView mediaView,
      @NonNull ImageView mediaViewPlaceHolder, @NonNull TextView sponsoredText,
      @NonNull TextView textDescription, @NonNull TextView textTitle,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.ctaView = ctaView;
    this.imageIcon = imageIcon;
    this.interstitialAdLayout = interstitialAdLayout;
    this.mediaView = mediaView;
    this.mediaViewPlaceHolder = mediaViewPlaceHolder;
    this.sponsoredText = sponsoredText;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params;
    // attaching is done by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.buzz_pop_interstitial_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required child missing from the inflated tree makes bind throw, so a returned binding
    // always has every field set.
    return bind(root);
  }

  @NonNull
  public static BuzzPopInterstitialAdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each step sets id before searching and breaks out of this block on null; only a full pass
    // reaches the constructor, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ctaView;
      DefaultCtaView ctaView = ViewBindings.findChildViewById(rootView, id);
      if (ctaView == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // The layout root itself serves as interstitialAdLayout, so this step needs no id lookup or
      // null check; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout interstitialAdLayout = (ConstraintLayout) rootView;

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.mediaViewPlaceHolder;
      ImageView mediaViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewPlaceHolder == null) {
        break missingId;
      }

      id = R.id.sponsoredText;
      TextView sponsoredText = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredText == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new BuzzPopInterstitialAdBinding((ConstraintLayout) rootView, ctaView, imageIcon,
          interstitialAdLayout, mediaView, mediaViewPlaceHolder, sponsoredText, textDescription,
          textTitle, titleLayout);
    }
    // Example: if every view before textTitle is found but textTitle is absent, id still holds
    // R.id.textTitle, so the message ends with that id's full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
