/*
 * Wraps the notice-item layout so callers get its root LinearLayout and its one TextView as typed
 * fields instead of looking them up by ID. Both inflate overloads end in bind, which finds the
 * text view under the root and throws if it is absent, so a binding is never built with a null
 * field.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedFragmentFeedDailyRewardDetailPageNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeItemText;

  private ZenvitecFeedFragmentFeedDailyRewardDetailPageNoticeItemBinding(
      @NonNull LinearLayout rootView, @NonNull TextView noticeItemText) {
    this.rootView = rootView;
    this.noticeItemText = noticeItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentFeedDailyRewardDetailPageNoticeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentFeedDailyRewardDetailPageNoticeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while the view stays detached; it is added afterwards, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_feed_daily_reward_detail_page_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentFeedDailyRewardDetailPageNoticeItemBinding bind(
      @NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out of this labeled block, skipping the return and
    // landing on the throw below.
    missingId: {
      id = R.id.noticeItemText;
      TextView noticeItemText = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemText == null) {
        break missingId;
      }

      return new ZenvitecFeedFragmentFeedDailyRewardDetailPageNoticeItemBinding((LinearLayout) rootView, noticeItemText);
    }
    // id still holds the ID that failed, so the message reads "Missing required view with ID: "
    // followed by the resource name of noticeItemText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
