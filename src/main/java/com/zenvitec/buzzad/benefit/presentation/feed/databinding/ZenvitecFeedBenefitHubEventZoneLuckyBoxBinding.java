/*
 * Wraps the lucky box layout so callers get its card, description text, icon and red dot as typed
 * fields instead of looking each one up. Callers either inflate the layout through inflate, which
 * ends in bind, or pass an already inflated view straight to bind. bind resolves every child up
 * front and either returns a complete binding or throws, so a returned binding never holds a null
 * view. The root view must be a ConstraintLayout.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.ImageOrLottieView;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for lucky box view style.
 */
public final class ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding implements ViewBinding {
  /**
   * The view bind was given, kept private and handed out only through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView eventZoneLuckyBox;

  @NonNull
  public final AppCompatTextView eventZoneLuckyBoxDescription;

  @NonNull
  public final ImageOrLottieView eventZoneLuckyBoxIcon;

  @NonNull
  public final ImageView luckyBoxRedDot;

  private ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView eventZoneLuckyBox, @NonNull AppCompatTextView eventZoneLuckyBoxDescription,
      @NonNull ImageOrLottieView eventZoneLuckyBoxIcon, @NonNull ImageView luckyBoxRedDot) {
    this.rootView = rootView;
    this.eventZoneLuckyBox = eventZoneLuckyBox;
    this.eventZoneLuckyBoxDescription = eventZoneLuckyBoxDescription;
    this.eventZoneLuckyBoxIcon = eventZoneLuckyBoxIcon;
    this.luckyBoxRedDot = luckyBoxRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-specific layout params
    // until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view, so bind always receives the layout's own root rather than
    // the parent; attaching is done separately below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefit_hub_event_zone_lucky_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found,
    // and the return runs only when all four exist. Example: if the description is absent, the
    // block stops there with id equal to R.id.eventZoneLuckyBoxDescription, and the icon and red
    // dot are never looked up.
    missingId: {
      id = R.id.eventZoneLuckyBox;
      CardView eventZoneLuckyBox = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneLuckyBox == null) {
        break missingId;
      }

      id = R.id.eventZoneLuckyBoxDescription;
      AppCompatTextView eventZoneLuckyBoxDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneLuckyBoxDescription == null) {
        break missingId;
      }

      id = R.id.eventZoneLuckyBoxIcon;
      ImageOrLottieView eventZoneLuckyBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventZoneLuckyBoxIcon == null) {
        break missingId;
      }

      id = R.id.luckyBoxRedDot;
      ImageView luckyBoxRedDot = ViewBindings.findChildViewById(rootView, id);
      if (luckyBoxRedDot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ZenvitecFeedBenefitHubEventZoneLuckyBoxBinding((ConstraintLayout) rootView,
          eventZoneLuckyBox, eventZoneLuckyBoxDescription, eventZoneLuckyBoxIcon, luckyBoxRedDot);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
