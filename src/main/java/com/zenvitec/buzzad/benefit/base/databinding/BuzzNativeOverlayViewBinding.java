/*
 * Inflates the native overlay layout and holds its LinearLayout root together with two ViewStubs,
 * one for the banner-style layout and one for the default layout. The inflate overloads lead into
 * bind, which resolves the stubs by id, banner first. If a stub is absent, bind throws a
 * NullPointerException naming the first one missing. The stubs are held as they are, and which one
 * gets inflated is left to the code that uses the binding.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.buzzad.benefit.base.R;

/**
 * Holds the native overlay view (buzz_native_overlay_view): the two stubs of its banner-style and
 * default (card) layouts.
 */
public final class BuzzNativeOverlayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub bannerStyleViewStub;

  /**
   * The binding keeps the stub object itself. After ViewStub.inflate the stub is removed from its
   * parent, so the inflated layout has to be taken from inflate's return value, and a second
   * inflate of the same stub fails.
   */
  @NonNull
  public final ViewStub defaultViewStub;

  private BuzzNativeOverlayViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub bannerStyleViewStub, @NonNull ViewStub defaultViewStub) {
    this.rootView = rootView;
    this.bannerStyleViewStub = bannerStyleViewStub;
    this.defaultViewStub = defaultViewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzNativeOverlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzNativeOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buzz_native_overlay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzNativeOverlayViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view. For
    // example, with the banner stub present and defaultViewStub absent, it ends as
    // R.id.defaultViewStub.
    int id;
    missingId: {
      id = R.id.bannerStyleViewStub;
      ViewStub bannerStyleViewStub = ViewBindings.findChildViewById(rootView, id);
      if (bannerStyleViewStub == null) {
        break missingId;
      }

      id = R.id.defaultViewStub;
      ViewStub defaultViewStub = ViewBindings.findChildViewById(rootView, id);
      if (defaultViewStub == null) {
        break missingId;
      }

      return new BuzzNativeOverlayViewBinding((LinearLayout) rootView, bannerStyleViewStub, defaultViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
