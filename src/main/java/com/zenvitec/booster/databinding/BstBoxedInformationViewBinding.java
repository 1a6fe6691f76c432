/*
 * Binds a boxed information layout whose LinearLayout root holds a guide text, a main text, an
 * image and a denominator text. Both inflate overloads end in bind, which resolves the four ids in
 * order. It then either returns a binding with every field non-null or throws a
 * NullPointerException naming the first missing id.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/**
 * View binding of bst_boxed_information_view.xml: the root and every view with an id.
 */
public final class BstBoxedInformationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoGuideTextView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final TextView infoDenominatorTextView;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private BstBoxedInformationViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoGuideTextView,
      @NonNull TextView infoTextView,
      @NonNull ImageView infoImageView,
      @NonNull TextView infoDenominatorTextView) {
    this.rootView = rootView;
    this.infoGuideTextView = infoGuideTextView;
    this.infoTextView = infoTextView;
    this.infoImageView = infoImageView;
    this.infoDenominatorTextView = infoDenominatorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstBoxedInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstBoxedInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always gets the layout's own root. Attaching
    // happens just below when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_boxed_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstBoxedInformationViewBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById is generic, so each assignment takes the declared type. If an id belongs
    // to a view of a different type, the implicit cast fails with ClassCastException rather than
    // taking a break.
    missingId: {
      id = R.id.infoGuideTextView;
      TextView infoGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoGuideTextView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.infoDenominatorTextView;
      TextView infoDenominatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoDenominatorTextView == null) {
        break missingId;
      }

      return new BstBoxedInformationViewBinding((LinearLayout) rootView, infoGuideTextView, infoTextView, infoImageView, infoDenominatorTextView);
    }
    // Reached only through a break, where id is the first of the four ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
