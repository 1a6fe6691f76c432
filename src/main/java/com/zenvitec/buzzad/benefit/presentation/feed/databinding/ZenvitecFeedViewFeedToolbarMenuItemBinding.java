/*
 * Binds the views of a toolbar menu item layout rooted at a ConstraintLayout: a menu icon, a plain
 * notification badge image, and a count badge made of a text view, a nine-plus image and their
 * wrapping layout. inflate builds the layout and delegates to bind, which resolves all five
 * children by id and fails with the name of the first one missing. The resulting public fields let
 * callers reach those views without further lookups.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedViewFeedToolbarMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countNotificationBadge;

  @NonNull
  public final LinearLayout countNotificationBadgeLayout;

  @NonNull
  public final ImageView countNotificationBadgeNinePlus;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView notificationBadge;

  /**
   * Only bind calls this, after confirming that each child exists.
   */
  private ZenvitecFeedViewFeedToolbarMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countNotificationBadge,
      @NonNull LinearLayout countNotificationBadgeLayout,
      @NonNull ImageView countNotificationBadgeNinePlus, @NonNull ImageView menuIcon,
      @NonNull ImageView notificationBadge) {
    this.rootView = rootView;
    this.countNotificationBadge = countNotificationBadge;
    this.countNotificationBadgeLayout = countNotificationBadgeLayout;
    this.countNotificationBadgeNinePlus = countNotificationBadgeNinePlus;
    this.menuIcon = menuIcon;
    this.notificationBadge = notificationBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedToolbarMenuItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedToolbarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but the view is attached separately below and only when
    // attachToParent is true. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_toolbar_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedToolbarMenuItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can report which id was being searched.
    int id;
    missingId: {
      // Lookups run in the order of the fields. If countNotificationBadgeLayout is absent, the
      // block exits at the second step with id set to its id, and the later views are not
      // searched.
      id = R.id.countNotificationBadge;
      TextView countNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (countNotificationBadge == null) {
        break missingId;
      }

      id = R.id.countNotificationBadgeLayout;
      LinearLayout countNotificationBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countNotificationBadgeLayout == null) {
        break missingId;
      }

      id = R.id.countNotificationBadgeNinePlus;
      ImageView countNotificationBadgeNinePlus = ViewBindings.findChildViewById(rootView, id);
      if (countNotificationBadgeNinePlus == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      ImageView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ZenvitecFeedViewFeedToolbarMenuItemBinding((ConstraintLayout) rootView,
          countNotificationBadge, countNotificationBadgeLayout, countNotificationBadgeNinePlus,
          menuIcon, notificationBadge);
    }
    // Converts the numeric id into its resource name so the message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
