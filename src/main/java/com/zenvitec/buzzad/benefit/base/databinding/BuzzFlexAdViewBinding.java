/*
 * Binds the flex ad view's merge layout. A merge layout has no root of its own, so inflate needs a
 * parent: it adds the layout's views into that parent and binds the parent itself. bind can also
 * be called on any view that already holds those children. bind looks up the nine child views in a
 * fixed order and throws naming the first one missing. getRoot therefore returns the parent, typed
 * only as View.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.base.R;
import com.zenvitec.buzzbenefit.flexad.internal.BuzzFlexAdVastPlayer;

/**
 * Binding for buzz_flex_ad_view (a merge layout: the flex ad view's container, content slot, VAST player, reward fill,
 * reward toast and the benefit hub bottom bar with its loading indicator).
 */
public final class BuzzFlexAdViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BuzzFlexAdVastPlayer buzzFlexAdVastPlayer;

  @NonNull
  public final View buzzFlexAdVastRewardFill;

  @NonNull
  public final FrameLayout flBuzzFlexAdContainer;

  @NonNull
  public final FrameLayout flBuzzFlexAdContentSlot;

  @NonNull
  public final FrameLayout flBuzzFlexAdVastRewardFill;

  @NonNull
  public final ImageView ivBuzzFlexAdLoadingGif;

  @NonNull
  public final LinearLayout llBuzzFlexAdBenefitHubBottom;

  @NonNull
  public final TextView tvBuzzFlexAdLoadingText;

  @NonNull
  public final TextView tvBuzzFlexAdRewardToast;

  private BuzzFlexAdViewBinding(@NonNull View rootView, @NonNull BuzzFlexAdVastPlayer buzzFlexAdVastPlayer, @NonNull View buzzFlexAdVastRewardFill, @NonNull FrameLayout flBuzzFlexAdContainer, @NonNull FrameLayout flBuzzFlexAdContentSlot, @NonNull FrameLayout flBuzzFlexAdVastRewardFill, @NonNull ImageView ivBuzzFlexAdLoadingGif, @NonNull LinearLayout llBuzzFlexAdBenefitHubBottom, @NonNull TextView tvBuzzFlexAdLoadingText, @NonNull TextView tvBuzzFlexAdRewardToast) {
    this.rootView = rootView;
    this.buzzFlexAdVastPlayer = buzzFlexAdVastPlayer;
    this.buzzFlexAdVastRewardFill = buzzFlexAdVastRewardFill;
    this.flBuzzFlexAdContainer = flBuzzFlexAdContainer;
    this.flBuzzFlexAdContentSlot = flBuzzFlexAdContentSlot;
    this.flBuzzFlexAdVastRewardFill = flBuzzFlexAdVastRewardFill;
    this.ivBuzzFlexAdLoadingGif = ivBuzzFlexAdLoadingGif;
    this.llBuzzFlexAdBenefitHubBottom = llBuzzFlexAdBenefitHubBottom;
    this.tvBuzzFlexAdLoadingText = tvBuzzFlexAdLoadingText;
    this.tvBuzzFlexAdRewardToast = tvBuzzFlexAdRewardToast;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to parent, which becomes the root. */
  @NonNull
  public static BuzzFlexAdViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because a merge layout cannot be inflated without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which a merge layout requires; its children
    // become children of parent.
    inflater.inflate(R.layout.buzz_flex_ad_view, parent);
    return bind(parent);
  }

  /**
   * Unlike the other bindings, the root is not cast, so a view of any type that contains these ids
   * can be bound.
   */
  @NonNull
  public static BuzzFlexAdViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the id of each lookup, so the code after the block can name the first one not
      // found. For example, with the VAST player and reward fill present but flBuzzFlexAdContainer
      // missing, the third check breaks and the message names flBuzzFlexAdContainer.
      id = R.id.buzzFlexAdVastPlayer;
      BuzzFlexAdVastPlayer buzzFlexAdVastPlayer = ViewBindings.findChildViewById(rootView, id);
      if (buzzFlexAdVastPlayer == null) {
        break missingId;
      }

      id = R.id.buzzFlexAdVastRewardFill;
      View buzzFlexAdVastRewardFill = ViewBindings.findChildViewById(rootView, id);
      if (buzzFlexAdVastRewardFill == null) {
        break missingId;
      }

      id = R.id.flBuzzFlexAdContainer;
      FrameLayout flBuzzFlexAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBuzzFlexAdContainer == null) {
        break missingId;
      }

      id = R.id.flBuzzFlexAdContentSlot;
      FrameLayout flBuzzFlexAdContentSlot = ViewBindings.findChildViewById(rootView, id);
      if (flBuzzFlexAdContentSlot == null) {
        break missingId;
      }

      id = R.id.flBuzzFlexAdVastRewardFill;
      FrameLayout flBuzzFlexAdVastRewardFill = ViewBindings.findChildViewById(rootView, id);
      if (flBuzzFlexAdVastRewardFill == null) {
        break missingId;
      }

      id = R.id.ivBuzzFlexAdLoadingGif;
      ImageView ivBuzzFlexAdLoadingGif = ViewBindings.findChildViewById(rootView, id);
      if (ivBuzzFlexAdLoadingGif == null) {
        break missingId;
      }

      id = R.id.llBuzzFlexAdBenefitHubBottom;
      LinearLayout llBuzzFlexAdBenefitHubBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBuzzFlexAdBenefitHubBottom == null) {
        break missingId;
      }

      id = R.id.tvBuzzFlexAdLoadingText;
      TextView tvBuzzFlexAdLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzFlexAdLoadingText == null) {
        break missingId;
      }

      id = R.id.tvBuzzFlexAdRewardToast;
      TextView tvBuzzFlexAdRewardToast = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzFlexAdRewardToast == null) {
        break missingId;
      }

      // Only reached when every one of the nine lookups succeeded.
      return new BuzzFlexAdViewBinding(rootView, buzzFlexAdVastPlayer, buzzFlexAdVastRewardFill, flBuzzFlexAdContainer, flBuzzFlexAdContentSlot, flBuzzFlexAdVastRewardFill, ivBuzzFlexAdLoadingGif, llBuzzFlexAdBenefitHubBottom, tvBuzzFlexAdLoadingText, tvBuzzFlexAdRewardToast);
    }
    // The full resource name, package:id/name, is looked up from the root's resources for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
