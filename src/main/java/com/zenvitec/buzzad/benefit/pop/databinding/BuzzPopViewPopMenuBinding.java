/*
 * Binds the buzz_pop_view_pop_menu layout: a RelativeLayout root holding an ImageView named
 * imageMenuItem, a count badge TextView inside a LinearLayout, and two more ImageViews used as
 * badges. bind looks up all five children in a fixed order and fails on the first one missing.
 * Both inflate overloads go through bind, so every binding has all five views set.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.pop.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopViewPopMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countNotificationBadge;

  @NonNull
  public final LinearLayout countNotificationBadgeLayout;

  @NonNull
  public final ImageView countNotificationBadgeNinePlus;

  @NonNull
  public final ImageView imageMenuItem;

  @NonNull
  public final ImageView notificationBadge;

  private BuzzPopViewPopMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countNotificationBadge,
      @NonNull LinearLayout countNotificationBadgeLayout,
      @NonNull ImageView countNotificationBadgeNinePlus, @NonNull ImageView imageMenuItem,
      @NonNull ImageView notificationBadge) {
    this.rootView = rootView;
    this.countNotificationBadge = countNotificationBadge;
    this.countNotificationBadgeLayout = countNotificationBadgeLayout;
    this.countNotificationBadgeNinePlus = countNotificationBadgeNinePlus;
    this.imageMenuItem = imageMenuItem;
    this.notificationBadge = notificationBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only provides layout params; it is added to parent
    // next if requested.
    View root = inflater.inflate(R.layout.buzz_pop_view_pop_menu, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewPopMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each miss breaks out with id still set to that ID. For
    // example, if both imageMenuItem and notificationBadge are absent, only imageMenuItem is
    // named, because its check comes first.
    missingId: {
      id = R.id.countNotificationBadge;
      TextView countNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (countNotificationBadge == null) {
        break missingId;
      }

      id = R.id.countNotificationBadgeLayout;
      // findChildViewById returns null when no matching view is found, which is the case every
      // check below handles.
      LinearLayout countNotificationBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countNotificationBadgeLayout == null) {
        break missingId;
      }

      id = R.id.countNotificationBadgeNinePlus;
      ImageView countNotificationBadgeNinePlus = ViewBindings.findChildViewById(rootView, id);
      if (countNotificationBadgeNinePlus == null) {
        break missingId;
      }

      id = R.id.imageMenuItem;
      ImageView imageMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (imageMenuItem == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      ImageView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      // All five views have been found by this point; a root that is not a RelativeLayout still
      // throws ClassCastException here.
      return new BuzzPopViewPopMenuBinding((RelativeLayout) rootView, countNotificationBadge,
          countNotificationBadgeLayout, countNotificationBadgeNinePlus, imageMenuItem,
          notificationBadge);
    }
    // id names whichever lookup failed, and its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
