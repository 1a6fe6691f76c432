/*
 * Binds the benefit hub error layout, rooted in a FrameLayout, giving typed access to its inner
 * layout, image, title, description, and a button made of a FrameLayout with a text and a progress
 * bar. inflate produces the root and passes it to bind. bind resolves the seven child views by id
 * in order and throws a NullPointerException naming the first one it cannot find. The fullscreen
 * error binding also builds this class, through this bind, on the view included there.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.presentation.feed.R;

/**
 * Holds the benefit hub error view: image, title, description and the retry button with its text and loading view.
 */
public final class ZenvitecFeedFragmentBenefitHubErrorViewBinding implements ViewBinding {
  /**
   * Root FrameLayout returned by getRoot. It is distinct from benefitHubErrorLayout, which is a
   * child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout benefitHubErrorLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * button is a FrameLayout, not a Button. Its text and progress bar are bound as the two separate
   * fields below.
   */
  @NonNull
  public final FrameLayout button;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final ProgressBar buttonLoadingView;

  private ZenvitecFeedFragmentBenefitHubErrorViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout benefitHubErrorLayout,
      @NonNull ImageView image,
      @NonNull TextView title,
      @NonNull TextView description,
      @NonNull FrameLayout button,
      @NonNull TextView buttonTextView,
      @NonNull ProgressBar buttonLoadingView) {
    this.rootView = rootView;
    this.benefitHubErrorLayout = benefitHubErrorLayout;
    this.image = image;
    this.title = title;
    this.description = description;
    this.button = button;
    this.buttonTextView = buttonTextView;
    this.buttonLoadingView = buttonLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_error_view, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported after the block.
    int id;
    // Example: if description is absent, the lookups for benefitHubErrorLayout, image and title
    // succeed. id is R.id.description when the null check breaks out, and the throw names it.
    missingId: {
      id = R.id.benefitHubErrorLayout;
      LinearLayout benefitHubErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitHubErrorLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.button;
      FrameLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonTextView;
      TextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.buttonLoadingView;
      ProgressBar buttonLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoadingView == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ZenvitecFeedFragmentBenefitHubErrorViewBinding((FrameLayout) rootView, benefitHubErrorLayout, image, title, description, button, buttonTextView, buttonLoadingView);
    }
    // id always holds the view that broke out of the block, since no other path reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
