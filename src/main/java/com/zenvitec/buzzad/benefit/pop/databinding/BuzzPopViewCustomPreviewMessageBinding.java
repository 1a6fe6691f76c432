/*
 * Binds the buzz_pop_view_custom_preview_message layout, whose root is a NativeArticleView, to
 * typed fields for a button layout, a logo image and title and description text views. The root is
 * exposed both through getRoot and through bzPopMessageNativeArticle. inflate hands the new tree
 * to bind, which casts the root first and then requires all four children in a fixed order. If any
 * child is missing, bind throws a NullPointerException that names the first absent id.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopViewCustomPreviewMessageBinding implements ViewBinding {
  @NonNull
  private final NativeArticleView rootView;

  /**
   * Refers to the same object as rootView, since bind fills it from the root cast rather than from
   * a child lookup.
   */
  @NonNull
  public final NativeArticleView bzPopMessageNativeArticle;

  @NonNull
  public final RelativeLayout layoutButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private BuzzPopViewCustomPreviewMessageBinding(@NonNull NativeArticleView rootView,
      @NonNull NativeArticleView bzPopMessageNativeArticle, @NonNull RelativeLayout layoutButton,
      @NonNull ImageView logoImage, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bzPopMessageNativeArticle = bzPopMessageNativeArticle;
    this.layoutButton = layoutButton;
    this.logoImage = logoImage;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NativeArticleView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewCustomPreviewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not resolved and the returned view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewCustomPreviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView is called separately for a
    // true attachToParent, so parent cannot be null then.
    View root = inflater.inflate(R.layout.buzz_pop_view_custom_preview_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewCustomPreviewMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The root itself is the article view, so it is cast instead of searched for, and id is not
      // set; a root of any other type throws ClassCastException here, before any child lookup.
      NativeArticleView bzPopMessageNativeArticle = (NativeArticleView) rootView;

      // The four children are searched in this order: layoutButton, logoImage, textDescription,
      // textTitle. The first null result ends the search, and the views after it are never looked
      // up.
      id = R.id.layoutButton;
      RelativeLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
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

      return new BuzzPopViewCustomPreviewMessageBinding((NativeArticleView) rootView,
          bzPopMessageNativeArticle, layoutButton, logoImage, textDescription, textTitle);
    }
    // Example: if layoutButton and logoImage are found but textDescription is not, id equals
    // R.id.textDescription, and the exception message is the prefix followed by its
    // package:id/textDescription name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
