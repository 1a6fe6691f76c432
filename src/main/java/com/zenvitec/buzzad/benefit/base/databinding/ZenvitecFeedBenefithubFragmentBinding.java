/*
 * Inflates the benefit hub fragment layout and holds seven views under a FrameLayout root. They
 * are the web view container, the BuzzBannerViewWrapper, and the full-screen error modal's layout,
 * content, title, description and button. Both inflate overloads hand the root to bind, which
 * resolves the views by id in that order and throws a NullPointerException naming the first one it
 * could not find. Because bind either sets every field or fails, code that receives this binding
 * can use each field without null checks.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.base.R;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;

/**
 * Holds the views of the BuzzBenefit hub fragment: the web view container, the banner, and the fullscreen error modal.
 */
public final class ZenvitecFeedBenefithubFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain FrameLayout slot; the binding itself puts nothing into it.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  @NonNull
  public final BuzzBannerViewWrapper buzzBannerViewWrapper;

  /**
   * The modal's outer FrameLayout and its inner LinearLayout content are bound as separate fields,
   * so each needs its own id in the layout for bind to succeed.
   */
  @NonNull
  public final FrameLayout fullScreenErrorModalLayout;

  @NonNull
  public final LinearLayout fullScreenErrorModalLayoutContent;

  @NonNull
  public final TextView fullScreenErrorModalTitle;

  @NonNull
  public final TextView fullScreenErrorModalDescription;

  @NonNull
  public final TextView fullScreenErrorModalButton;

  private ZenvitecFeedBenefithubFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout webViewContainer,
      @NonNull BuzzBannerViewWrapper buzzBannerViewWrapper,
      @NonNull FrameLayout fullScreenErrorModalLayout,
      @NonNull LinearLayout fullScreenErrorModalLayoutContent,
      @NonNull TextView fullScreenErrorModalTitle,
      @NonNull TextView fullScreenErrorModalDescription,
      @NonNull TextView fullScreenErrorModalButton) {
    this.rootView = rootView;
    this.webViewContainer = webViewContainer;
    this.buzzBannerViewWrapper = buzzBannerViewWrapper;
    this.fullScreenErrorModalLayout = fullScreenErrorModalLayout;
    this.fullScreenErrorModalLayoutContent = fullScreenErrorModalLayoutContent;
    this.fullScreenErrorModalTitle = fullScreenErrorModalTitle;
    this.fullScreenErrorModalDescription = fullScreenErrorModalDescription;
    this.fullScreenErrorModalButton = fullScreenErrorModalButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedBenefithubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedBenefithubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zenvitec_feed_benefithub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedBenefithubFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // Lookup order follows the field list. For example, with the banner wrapper missing, the
    // container lookup passes, id is left at R.id.buzzBannerViewWrapper and the error names it,
    // while the modal lookups never run.
    missingId: {
      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      id = R.id.buzzBannerViewWrapper;
      // Typed as a class from another package. The unchecked generic cast means a view of a
      // different class under this id throws ClassCastException rather than the missing-view
      // error.
      BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerViewWrapper == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalLayout;
      FrameLayout fullScreenErrorModalLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalLayoutContent;
      LinearLayout fullScreenErrorModalLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalLayoutContent == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalTitle;
      TextView fullScreenErrorModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalTitle == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalDescription;
      TextView fullScreenErrorModalDescription = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalDescription == null) {
        break missingId;
      }

      id = R.id.fullScreenErrorModalButton;
      TextView fullScreenErrorModalButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorModalButton == null) {
        break missingId;
      }

      return new ZenvitecFeedBenefithubFragmentBinding((FrameLayout) rootView, webViewContainer, buzzBannerViewWrapper, fullScreenErrorModalLayout, fullScreenErrorModalLayoutContent, fullScreenErrorModalTitle, fullScreenErrorModalDescription, fullScreenErrorModalButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
