/*
 * Gives typed access to the privacy policy footer: a LinearLayout root and one required TextView
 * link. inflate builds the layout and optionally attaches it before binding. bind performs one
 * lookup and throws a NullPointerException naming R.id.privacyPolicyLink when that view is absent.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Holds the privacy policy footer: the link that opens the privacy policy.
 */
public final class ZenvitecFeedPrivacyPolicyFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyPolicyLink;

  private ZenvitecFeedPrivacyPolicyFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyPolicyLink) {
    this.rootView = rootView;
    this.privacyPolicyLink = privacyPolicyLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedPrivacyPolicyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedPrivacyPolicyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.zenvitec_feed_privacy_policy_footer, parent, false);
    // With the flag true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedPrivacyPolicyFooterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // The only exit from this block without a return is the break after a failed lookup.
    missingId: {
      id = R.id.privacyPolicyLink;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ZenvitecFeedPrivacyPolicyFooterBinding((LinearLayout) rootView, privacyPolicyLink);
    }
    // id can only be R.id.privacyPolicyLink here, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
