/*
 * Binds a layout whose root and only required child are both FrameLayouts. inflate creates the
 * tree, and bind finds the child with id container below the root and returns a holder for both. A
 * root lacking that child makes bind throw a NullPointerException carrying the id's resource name.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedFragmentBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id below the root, so it is a separate view from rootView even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout container;

  private ZenvitecFeedFragmentBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenvitecFeedFragmentBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenvitecFeedFragmentBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent shape the root's layout params; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.zenvitec_feed_fragment_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenvitecFeedFragmentBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a FrameLayout, or ClassCastException is
      // thrown.
      return new ZenvitecFeedFragmentBottomSheetDialogBinding((FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
