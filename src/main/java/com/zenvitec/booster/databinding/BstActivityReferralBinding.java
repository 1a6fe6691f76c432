/*
 * Binds bst_activity_referral: the root LinearLayout with a Toolbar, a guide message TextView, a
 * referral code EditText, verification and complete buttons typed as TextView, and a ProgressBar.
 * inflate inflates the layout and hands it to bind. bind finds the six ids in field order and
 * stops at the first one missing, throwing an error that names it. Otherwise it returns a binding
 * whose fields all point at found views.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.Toolbar;

/**
 * View binding of bst_activity_referral.xml: the root and every view with an id.
 */
public final class BstActivityReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView guideMessageTextView;

  @NonNull
  public final EditText referralCodeEditText;

  /**
   * Typed TextView rather than Button, so the view with this id may be any TextView, a Button
   * included.
   */
  @NonNull
  public final TextView verificationButton;

  @NonNull
  public final TextView completeButton;

  @NonNull
  public final ProgressBar progressBar;

  private BstActivityReferralBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView guideMessageTextView,
      @NonNull EditText referralCodeEditText,
      @NonNull TextView verificationButton,
      @NonNull TextView completeButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.guideMessageTextView = guideMessageTextView;
    this.referralCodeEditText = referralCodeEditText;
    this.verificationButton = verificationButton;
    this.completeButton = completeButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true, the root is added below with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.bst_activity_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstActivityReferralBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks it up. For example, if only referralCodeEditText is absent,
    // the first two lookups succeed, the third returns null, and the thrown message names
    // referralCodeEditText.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.guideMessageTextView;
      TextView guideMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (guideMessageTextView == null) {
        break missingId;
      }

      id = R.id.referralCodeEditText;
      EditText referralCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeEditText == null) {
        break missingId;
      }

      id = R.id.verificationButton;
      TextView verificationButton = ViewBindings.findChildViewById(rootView, id);
      if (verificationButton == null) {
        break missingId;
      }

      id = R.id.completeButton;
      TextView completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Runs only after all six lookups found views; the root must be a LinearLayout for the cast.
      return new BstActivityReferralBinding((LinearLayout) rootView, toolbar, guideMessageTextView, referralCodeEditText, verificationButton, completeButton, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries "Missing required view with ID: " followed by the resource
    // name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
