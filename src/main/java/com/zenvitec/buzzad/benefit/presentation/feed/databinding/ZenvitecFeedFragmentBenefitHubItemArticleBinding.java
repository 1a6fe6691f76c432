/*
 * Gives typed access to the views of an article item. The layout root must be a NativeArticleView
 * and serves both as the root and as articleView. bind finds the media view, title, channel and
 * timestamp in that order. If any of them is absent, bind throws a NullPointerException that names
 * the first one missing.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleView;
import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;

/**
 * Holds an article item of the benefit hub list: the article view (the root) with its media, title, channel and time.
 */
public final class ZenvitecFeedFragmentBenefitHubItemArticleBinding implements ViewBinding {
  /**
   * Same object as articleView; both come from the one cast in bind.
   */
  @NonNull
  private final NativeArticleView rootView;

  @NonNull
  public final NativeArticleView articleView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textChannel;

  @NonNull
  public final TextView textTimestamp;

  private ZenvitecFeedFragmentBenefitHubItemArticleBinding(@NonNull NativeArticleView rootView,
      @NonNull NativeArticleView articleView,
      @NonNull MediaView mediaView,
      @NonNull TextView textTitle,
      @NonNull TextView textChannel,
      @NonNull TextView textTimestamp) {
    this.rootView = rootView;
    this.articleView = articleView;
    this.mediaView = mediaView;
    this.textTitle = textTitle;
    this.textChannel = textChannel;
    this.textTimestamp = textTimestamp;
  }

  @Override
  @NonNull
  public NativeArticleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params; the inflater never attaches the root
    // itself.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_item_article, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubItemArticleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // A break leaves id set to the lookup that returned null. For example, a missing channel view
    // reports R.id.textChannel, and textTimestamp is never searched.
    missingId: {
      // A root that is not a NativeArticleView throws ClassCastException before any child is
      // searched.
      NativeArticleView articleView = (NativeArticleView) rootView;

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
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

      // Reached only after all four lookups returned non-null views.
      return new ZenvitecFeedFragmentBenefitHubItemArticleBinding((NativeArticleView) rootView, articleView, mediaView, textTitle, textChannel, textTimestamp);
    }
    // Turns the failed id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
