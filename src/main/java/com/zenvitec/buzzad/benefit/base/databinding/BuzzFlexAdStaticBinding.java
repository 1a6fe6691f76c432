/*
 * Binds the static flex ad layout. bind finds each of its eight named child views under the root
 * in a fixed order. It either returns a binding that holds them with the FrameLayout root, or
 * throws naming the first view that is missing. The inflate methods inflate the layout and pass
 * its root to bind, so a binding made either way holds the same views.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.base.R;

/**
 * Binding for buzz_flex_ad_static: the static flex ad (image, info overlay with title, headline, point pill and refresh button).
 */
public final class BuzzFlexAdStaticBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All eight view fields are final and set once by the constructor, so a binding never changes
   * which views it refers to.
   */
  @NonNull
  public final ImageView buzzFlexAdStaticBgImage;

  @NonNull
  public final ImageView buzzFlexAdStaticImage;

  @NonNull
  public final LinearLayout flBuzzFlexAdStaticInfoOverlay;

  @NonNull
  public final ImageView ivBuzzFlexAdStaticRefresh;

  @NonNull
  public final TextView tvBuzzFlexAdStaticHeadline;

  @NonNull
  public final TextView tvBuzzFlexAdStaticPoint;

  @NonNull
  public final TextView tvBuzzFlexAdStaticTitle;

  @NonNull
  public final View vBuzzFlexAdStaticPointRedDot;

  private BuzzFlexAdStaticBinding(@NonNull FrameLayout rootView, @NonNull ImageView buzzFlexAdStaticBgImage, @NonNull ImageView buzzFlexAdStaticImage, @NonNull LinearLayout flBuzzFlexAdStaticInfoOverlay, @NonNull ImageView ivBuzzFlexAdStaticRefresh, @NonNull TextView tvBuzzFlexAdStaticHeadline, @NonNull TextView tvBuzzFlexAdStaticPoint, @NonNull TextView tvBuzzFlexAdStaticTitle, @NonNull View vBuzzFlexAdStaticPointRedDot) {
    this.rootView = rootView;
    this.buzzFlexAdStaticBgImage = buzzFlexAdStaticBgImage;
    this.buzzFlexAdStaticImage = buzzFlexAdStaticImage;
    this.flBuzzFlexAdStaticInfoOverlay = flBuzzFlexAdStaticInfoOverlay;
    this.ivBuzzFlexAdStaticRefresh = ivBuzzFlexAdStaticRefresh;
    this.tvBuzzFlexAdStaticHeadline = tvBuzzFlexAdStaticHeadline;
    this.tvBuzzFlexAdStaticPoint = tvBuzzFlexAdStaticPoint;
    this.tvBuzzFlexAdStaticTitle = tvBuzzFlexAdStaticTitle;
    this.vBuzzFlexAdStaticPointRedDot = vBuzzFlexAdStaticPointRedDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzFlexAdStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzFlexAdStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout params here; the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.buzz_flex_ad_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzFlexAdStaticBinding bind(@NonNull View rootView) {
    // On a break, id still holds the failing lookup's resource id. For example, if only the
    // headline is missing, the first four lookups succeed, the fifth breaks, and the message names
    // tv_buzz_flex_ad_static_headline. Views after the first missing one are not checked.
    int id;
    missingId: {
      id = R.id.buzz_flex_ad_static_bg_image;
      // findChildViewById searches the views beneath rootView; a null result means the layout
      // lacks this id.
      ImageView buzzFlexAdStaticBgImage = ViewBindings.findChildViewById(rootView, id);
      if (buzzFlexAdStaticBgImage == null) {
        break missingId;
      }

      id = R.id.buzz_flex_ad_static_image;
      ImageView buzzFlexAdStaticImage = ViewBindings.findChildViewById(rootView, id);
      if (buzzFlexAdStaticImage == null) {
        break missingId;
      }

      id = R.id.fl_buzz_flex_ad_static_info_overlay;
      LinearLayout flBuzzFlexAdStaticInfoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (flBuzzFlexAdStaticInfoOverlay == null) {
        break missingId;
      }

      id = R.id.iv_buzz_flex_ad_static_refresh;
      ImageView ivBuzzFlexAdStaticRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivBuzzFlexAdStaticRefresh == null) {
        break missingId;
      }

      id = R.id.tv_buzz_flex_ad_static_headline;
      TextView tvBuzzFlexAdStaticHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzFlexAdStaticHeadline == null) {
        break missingId;
      }

      id = R.id.tv_buzz_flex_ad_static_point;
      TextView tvBuzzFlexAdStaticPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzFlexAdStaticPoint == null) {
        break missingId;
      }

      id = R.id.tv_buzz_flex_ad_static_title;
      TextView tvBuzzFlexAdStaticTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzFlexAdStaticTitle == null) {
        break missingId;
      }

      id = R.id.v_buzz_flex_ad_static_point_red_dot;
      View vBuzzFlexAdStaticPointRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vBuzzFlexAdStaticPointRedDot == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view. The root is cast to FrameLayout,
      // which throws ClassCastException for any other root type.
      return new BuzzFlexAdStaticBinding((FrameLayout) rootView, buzzFlexAdStaticBgImage, buzzFlexAdStaticImage, flBuzzFlexAdStaticInfoOverlay, ivBuzzFlexAdStaticRefresh, tvBuzzFlexAdStaticHeadline, tvBuzzFlexAdStaticPoint, tvBuzzFlexAdStaticTitle, vBuzzFlexAdStaticPointRedDot);
    }
    // getResourceName gives the full name of the id, in the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
