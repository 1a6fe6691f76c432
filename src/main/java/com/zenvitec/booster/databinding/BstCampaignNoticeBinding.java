/*
 * Inflates or wraps the campaign notice layout and exposes its LinearLayout root and its
 * FrameLayout body through final fields. Both inflate overloads end in bind, which is where child
 * views are looked up and the instance is built; the private constructor only stores what bind
 * found. If the body view is absent, bind throws a NullPointerException that names its id, so a
 * binding never holds a null view.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/**
 * View binding of bst_campaign_notice.xml: the root and every view with an id.
 */
public final class BstCampaignNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout noticeBodyLayout;

  private BstCampaignNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout noticeBodyLayout) {
    this.rootView = rootView;
    this.noticeBodyLayout = noticeBodyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstCampaignNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the caller
    // must size the returned root when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCampaignNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params for the root,
    // while the add itself stays under the check below.
    View root = inflater.inflate(R.layout.bst_campaign_notice, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCampaignNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that a break leaves it on the view that was not found.
    missingId: {
      id = R.id.noticeBodyLayout;
      FrameLayout noticeBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeBodyLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new BstCampaignNoticeBinding((LinearLayout) rootView, noticeBodyLayout);
    }
    // Example: with no noticeBodyLayout under the root, id is still R.id.noticeBodyLayout and the
    // message ends with its full name, in the form package:id/noticeBodyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
