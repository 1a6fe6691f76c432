/*
 * Binds the buzz_pop_view_potto_daily_status_item layout: a FrameLayout root holding a
 * PottoBallView and a TextView. The inflate overloads pass the inflated root to bind, which finds
 * both children by ID or throws, so both fields are set on every binding it returns.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzad.benefit.pop.potto.PottoBallView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopViewPottoDailyStatusItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PottoBallView pottoBall;

  @NonNull
  public final TextView todayDate;

  private BuzzPopViewPottoDailyStatusItemBinding(@NonNull FrameLayout rootView,
      @NonNull PottoBallView pottoBall, @NonNull TextView todayDate) {
    this.rootView = rootView;
    this.pottoBall = pottoBall;
    this.todayDate = todayDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewPottoDailyStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewPottoDailyStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is not attached by this call, so root is
    // returned.
    View root = inflater.inflate(R.layout.buzz_pop_view_potto_daily_status_item, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewPottoDailyStatusItemBinding bind(@NonNull View rootView) {
    int id;
    // pottoBall is looked up first, so if both views are missing the error names pottoBall.
    missingId: {
      id = R.id.pottoBall;
      // A view with this ID of any other type fails with ClassCastException on assignment.
      PottoBallView pottoBall = ViewBindings.findChildViewById(rootView, id);
      if (pottoBall == null) {
        break missingId;
      }

      id = R.id.todayDate;
      TextView todayDate = ViewBindings.findChildViewById(rootView, id);
      if (todayDate == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new BuzzPopViewPottoDailyStatusItemBinding((FrameLayout) rootView, pottoBall,
          todayDate);
    }
    // id still holds the ID of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
