/*
 * Binds the check-in header layout, a LinearLayout root with one required CheckBox child. inflate
 * creates the tree and calls bind. bind looks the CheckBox up by id and returns both views in a
 * final holder, or throws a NullPointerException naming the id when the CheckBox is absent.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedFragmentFeedDailyRewardCheckInHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view held; any change to its checked state goes through this field.
   */
  @NonNull
  public final CheckBox checkbox;

  private ZenvitecFeedFragmentFeedDailyRewardCheckInHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentFeedDailyRewardCheckInHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentFeedDailyRewardCheckInHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand means a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_feed_daily_reward_check_in_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentFeedDailyRewardCheckInHeaderBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type passes the CheckBox check and then
      // fails this cast with ClassCastException.
      return new ZenvitecFeedFragmentFeedDailyRewardCheckInHeaderBinding((LinearLayout) rootView,
          checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
