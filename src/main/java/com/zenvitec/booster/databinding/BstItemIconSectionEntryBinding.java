/*
 * Holds the views of one bst_item_icon_section_entry row: a check circle, an icon, a custom
 * circular progress bar and a title, plus the root itself exposed again as entry. Both inflate
 * overloads funnel into bind, which fills every field from an inflated tree. An instance therefore
 * has all five views set, or bind throws and none is built.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.library.ui.CheckCircle;
import com.zenvitec.booster.internal.library.ui.CircularProgressBar;

public final class BstItemIconSectionEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckCircle check;

  /**
   * Same object as rootView, exposed under a second public name; it is not looked up among the
   * children.
   */
  @NonNull
  public final ConstraintLayout entry;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView title;

  private BstItemIconSectionEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckCircle check, @NonNull ConstraintLayout entry, @NonNull ImageView icon,
      @NonNull CircularProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.entry = entry;
    this.icon = icon;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstItemIconSectionEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstItemIconSectionEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the explicit addView below keeps inflation and attachment as
    // separate steps, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bst_item_icon_section_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstItemIconSectionEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      CheckCircle check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // No lookup or null check: findChildViewById skips the root, so entry is taken by casting
      // the root, and id is not updated because nothing can go missing at this step.
      ConstraintLayout entry = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BstItemIconSectionEntryBinding((ConstraintLayout) rootView, check, entry, icon,
          progressBar, title);
    }
    // Example: a row layout without a title leaves id equal to R.id.title, so the message ends
    // with package:id/title; getResourceName itself throws if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
