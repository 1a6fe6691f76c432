/*
 * Binds the month calendar layout, all under a LinearLayout root: a RecyclerView for the days, two
 * plain legend views, previous and next month image buttons, a month title and two description
 * texts. inflate builds the tree and hands it to bind, which resolves the eight ids in a set
 * order. The binding only collects references; nothing here sets an adapter on the RecyclerView or
 * listeners on the month buttons.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;

/**
 * View binding of bst_calendar_sequence_view.xml: the root and every view with an id.
 */
public final class BstCalendarSequenceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast; the same holds for attendanceLegendView.
   */
  @NonNull
  public final View todayLegendView;

  @NonNull
  public final View attendanceLegendView;

  @NonNull
  public final ImageView previousMonthButton;

  @NonNull
  public final ImageView nextMonthButton;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final TextView leadingDescriptionTextView;

  @NonNull
  public final TextView trailingDescriptionTextView;

  /**
   * The nine arguments match the fields one to one. Adding a bound view means extending this list,
   * the fields and bind together.
   */
  private BstCalendarSequenceViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendarRecyclerView,
      @NonNull View todayLegendView,
      @NonNull View attendanceLegendView,
      @NonNull ImageView previousMonthButton,
      @NonNull ImageView nextMonthButton,
      @NonNull TextView monthTextView,
      @NonNull TextView leadingDescriptionTextView,
      @NonNull TextView trailingDescriptionTextView) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.todayLegendView = todayLegendView;
    this.attendanceLegendView = attendanceLegendView;
    this.previousMonthButton = previousMonthButton;
    this.nextMonthButton = nextMonthButton;
    this.monthTextView = monthTextView;
    this.leadingDescriptionTextView = leadingDescriptionTextView;
    this.trailingDescriptionTextView = trailingDescriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstCalendarSequenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCalendarSequenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, this inflate succeeds but the addView just
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.bst_calendar_sequence_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCalendarSequenceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if previousMonthButton is absent, the
    // RecyclerView and both legend views have been found, id equals R.id.previousMonthButton, and
    // the remaining four ids are never searched.
    missingId: {
      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.todayLegendView;
      View todayLegendView = ViewBindings.findChildViewById(rootView, id);
      if (todayLegendView == null) {
        break missingId;
      }

      id = R.id.attendanceLegendView;
      View attendanceLegendView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLegendView == null) {
        break missingId;
      }

      id = R.id.previousMonthButton;
      ImageView previousMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthButton == null) {
        break missingId;
      }

      id = R.id.nextMonthButton;
      ImageView nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.leadingDescriptionTextView;
      TextView leadingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (leadingDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.trailingDescriptionTextView;
      TextView trailingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (trailingDescriptionTextView == null) {
        break missingId;
      }

      // The root cast must also succeed: a root that is not a LinearLayout throws
      // ClassCastException here, even when it contains all eight ids.
      return new BstCalendarSequenceViewBinding((LinearLayout) rootView, calendarRecyclerView, todayLegendView, attendanceLegendView, previousMonthButton, nextMonthButton, monthTextView, leadingDescriptionTextView, trailingDescriptionTextView);
    }
    // Turns the int id into its resource name for the message, for example one ending in
    // id/monthTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
