/*
 * Wraps the views of one gifticon item layout: a LinearLayout root and eight child views, among
 * them two CardViews and a plain divider View. bind looks up each child by id in a fixed order,
 * stores it in a final field and throws on the first id it cannot find. Both inflate overloads
 * route through bind, so every path yields a fully populated binding or an exception.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/**
 * View binding of bst_item_gifticon.xml: the root and every view with an id.
 */
public final class BstItemGifticonBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the trailing underscore keeps it apart from the public
   * rootView field, which is a CardView child whose id is rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView tagTextView;

  @NonNull
  public final CardView tagView;

  @NonNull
  public final TextView limitDateTextView;

  /**
   * Typed only as View, so any view class declared under dividerView satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView iconTextView;

  private BstItemGifticonBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView titleTextView,
      @NonNull ImageView iconImageView,
      @NonNull TextView tagTextView,
      @NonNull CardView tagView,
      @NonNull TextView limitDateTextView,
      @NonNull View dividerView,
      @NonNull CardView rootView,
      @NonNull TextView iconTextView) {
    this.rootView_ = rootView_;
    this.titleTextView = titleTextView;
    this.iconImageView = iconImageView;
    this.tagTextView = tagTextView;
    this.tagView = tagView;
    this.limitDateTextView = limitDateTextView;
    this.dividerView = dividerView;
    this.rootView = rootView;
    this.iconTextView = iconTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BstItemGifticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstItemGifticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflated root itself come back for bind; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bst_item_gifticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstItemGifticonBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so a null result breaks out with id naming that view
    // for the message below; the step order decides which id is reported when several are absent.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      TextView tagTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTextView == null) {
        break missingId;
      }

      id = R.id.tagView;
      CardView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.limitDateTextView;
      TextView limitDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (limitDateTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootViewChild because the parameter already uses rootView; this is the CardView with
      // id rootView, not the layout root, and it goes into the rootView field.
      CardView rootViewChild = ViewBindings.findChildViewById(rootView, id);
      if (rootViewChild == null) {
        break missingId;
      }

      id = R.id.iconTextView;
      TextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another class throws
      // ClassCastException.
      return new BstItemGifticonBinding((LinearLayout) rootView, titleTextView, iconImageView, tagTextView, tagView, limitDateTextView, dividerView, rootViewChild, iconTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
