/*
 * Binds the zenvitec_feed_view_feed_article layout, whose root is cast to NativeArticleView, to
 * five typed child views looked up by ID. inflate builds the view tree and hands it to bind. bind
 * checks the IDs in a fixed order and throws a NullPointerException naming the first one that is
 * absent. Only bind can construct an instance, so every binding has passed those checks.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleView;
import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the zenvitec_feed_view_feed_article layout, whose root is a NativeArticleView.
 * All five child fields are non-null after bind.
 */
public final class ZenvitecFeedViewFeedArticleBinding implements ViewBinding {
  @NonNull
  private final NativeArticleView rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView textChannel;

  @NonNull
  public final TextView textTimestamp;

  @NonNull
  public final TextView textTitle;

  private ZenvitecFeedViewFeedArticleBinding(@NonNull NativeArticleView rootView,
      @NonNull ImageView imageIcon, @NonNull MediaView mediaView, @NonNull TextView textChannel,
      @NonNull TextView textTimestamp, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.mediaView = mediaView;
    this.textChannel = textChannel;
    this.textTimestamp = textTimestamp;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NativeArticleView getRoot() {
    // Returns the root typed as NativeArticleView, narrowing the View type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedViewFeedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedViewFeedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenvitec_feed_view_feed_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedViewFeedArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: if mediaView and textTitle are both missing, the break
      // happens with id set to R.id.mediaView, and that is the name reported.
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.textChannel;
      TextView textChannel = ViewBindings.findChildViewById(rootView, id);
      if (textChannel == null) {
        break missingId;
      }

      id = R.id.textTimestamp;
      TextView textTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (textTimestamp == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a root of the wrong type whose children are
      // all present fails here with ClassCastException rather than with a missing-view error.
      return new ZenvitecFeedViewFeedArticleBinding((NativeArticleView) rootView, imageIcon,
          mediaView, textChannel, textTimestamp, textTitle);
    }
    // getResourceName yields the full package:id/name string, so the message identifies both the
    // resource package and the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
