/*
 * Binds the profile bottom sheet layout to typed fields for its ten required children: title,
 * description, close button, birth-year spinner and its layout, gender radio group, male and
 * female radio buttons, gender layout, and submit button. Both inflate overloads hand the inflated
 * root to bind, which looks up all ten and either builds the binding or throws naming the first
 * absent one. The same root view ends up in two fields, the private root returned by getRoot and
 * the public rootView.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzresource.components.ZenvitecShrinkLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 프로필 설정 바텀 시트
 */

public final class ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout profileBottomSheetDialogBirthYearLayout;

  @NonNull
  public final Spinner profileBottomSheetDialogBirthYearSpinner;

  @NonNull
  public final ImageView profileBottomSheetDialogCloseButton;

  @NonNull
  public final TextView profileBottomSheetDialogDescription;

  /**
   * Found by ID from the root directly, not through profileBottomSheetDialogGenderRadioGroup, so
   * it is reachable without going through the group.
   */
  @NonNull
  public final RadioButton profileBottomSheetDialogGenderFemaleRadioButton;

  @NonNull
  public final LinearLayout profileBottomSheetDialogGenderLayout;

  @NonNull
  public final RadioButton profileBottomSheetDialogGenderMaleRadioButton;

  @NonNull
  public final RadioGroup profileBottomSheetDialogGenderRadioGroup;

  @NonNull
  public final ZenvitecShrinkLayout profileBottomSheetDialogSubmitButton;

  @NonNull
  public final TextView profileBottomSheetDialogTitle;

  /**
   * Lets callers reach the root ConstraintLayout as a field without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes the root twice, first as root and last as rootView. Argument order must match the field
   * order here, since several parameters share a type and a swap would still compile.
   */
  private ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding(
      @NonNull ConstraintLayout root,
      @NonNull LinearLayout profileBottomSheetDialogBirthYearLayout,
      @NonNull Spinner profileBottomSheetDialogBirthYearSpinner,
      @NonNull ImageView profileBottomSheetDialogCloseButton,
      @NonNull TextView profileBottomSheetDialogDescription,
      @NonNull RadioButton profileBottomSheetDialogGenderFemaleRadioButton,
      @NonNull LinearLayout profileBottomSheetDialogGenderLayout,
      @NonNull RadioButton profileBottomSheetDialogGenderMaleRadioButton,
      @NonNull RadioGroup profileBottomSheetDialogGenderRadioGroup,
      @NonNull ZenvitecShrinkLayout profileBottomSheetDialogSubmitButton,
      @NonNull TextView profileBottomSheetDialogTitle,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.profileBottomSheetDialogBirthYearLayout = profileBottomSheetDialogBirthYearLayout;
    this.profileBottomSheetDialogBirthYearSpinner = profileBottomSheetDialogBirthYearSpinner;
    this.profileBottomSheetDialogCloseButton = profileBottomSheetDialogCloseButton;
    this.profileBottomSheetDialogDescription = profileBottomSheetDialogDescription;
    this.profileBottomSheetDialogGenderFemaleRadioButton = profileBottomSheetDialogGenderFemaleRadioButton;
    this.profileBottomSheetDialogGenderLayout = profileBottomSheetDialogGenderLayout;
    this.profileBottomSheetDialogGenderMaleRadioButton = profileBottomSheetDialogGenderMaleRadioButton;
    this.profileBottomSheetDialogGenderRadioGroup = profileBottomSheetDialogGenderRadioGroup;
    this.profileBottomSheetDialogSubmitButton = profileBottomSheetDialogSubmitButton;
    this.profileBottomSheetDialogTitle = profileBottomSheetDialogTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container params and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the sheet root rather than the parent;
    // attaching, when requested, happens through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_benefit_hub_profile_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding bind(
      @NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view
    int id;
    // Lookups follow the field order; the first ID without a match breaks out of this block with
    // id set to it, and the views after it are not searched.
    missingId: {
      id = R.id.profileBottomSheetDialogBirthYearLayout;
      LinearLayout profileBottomSheetDialogBirthYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogBirthYearLayout == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogBirthYearSpinner;
      Spinner profileBottomSheetDialogBirthYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogBirthYearSpinner == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogCloseButton;
      ImageView profileBottomSheetDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogDescription;
      TextView profileBottomSheetDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogDescription == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogGenderFemaleRadioButton;
      RadioButton profileBottomSheetDialogGenderFemaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogGenderFemaleRadioButton == null) {
        break missingId;
      }

      // For example, if the gender layout is absent while the first five children exist, the block
      // exits here and the message names id/profileBottomSheetDialogGenderLayout.
      id = R.id.profileBottomSheetDialogGenderLayout;
      LinearLayout profileBottomSheetDialogGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogGenderLayout == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogGenderMaleRadioButton;
      RadioButton profileBottomSheetDialogGenderMaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogGenderMaleRadioButton == null) {
        break missingId;
      }

      // The group is checked after both radio buttons, so a layout missing the group and a button
      // reports the button.
      id = R.id.profileBottomSheetDialogGenderRadioGroup;
      RadioGroup profileBottomSheetDialogGenderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogGenderRadioGroup == null) {
        break missingId;
      }

      id = R.id.profileBottomSheetDialogSubmitButton;
      ZenvitecShrinkLayout profileBottomSheetDialogSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogSubmitButton == null) {
        break missingId;
      }

      // Title is checked last; passing this check means all ten lookups succeeded, and only the
      // ConstraintLayout casts remain, which throw ClassCastException for another root type.
      id = R.id.profileBottomSheetDialogTitle;
      TextView profileBottomSheetDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileBottomSheetDialogTitle == null) {
        break missingId;
      }

      // the root view is both the binding root and the public rootView field
      return new ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding((ConstraintLayout) rootView,
          profileBottomSheetDialogBirthYearLayout, profileBottomSheetDialogBirthYearSpinner,
          profileBottomSheetDialogCloseButton, profileBottomSheetDialogDescription,
          profileBottomSheetDialogGenderFemaleRadioButton, profileBottomSheetDialogGenderLayout,
          profileBottomSheetDialogGenderMaleRadioButton, profileBottomSheetDialogGenderRadioGroup,
          profileBottomSheetDialogSubmitButton, profileBottomSheetDialogTitle,
          (ConstraintLayout) rootView);
    }
    // Reached only after a break; getResourceName yields a package:type/entry name, so the thrown
    // message identifies the exact ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
