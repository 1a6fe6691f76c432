/*
 * Inflates the bridge point fragment layout and holds its close button, title, description,
 * progress bar and BridgePointLayout custom view under a LinearLayout root. Unlike the other
 * bindings here, it offers only the three-argument inflate, so callers must give the parent to use
 * and say whether to attach. inflate hands the new root to bind, which resolves the five views by
 * id and throws on the first one absent.
 */
package com.zenvitec.buzzad.benefit.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.base.R;
import com.zenvitec.buzzad.benefit.presentation.bridgepoint.BridgePointLayout;

/**
 * Binding for bz_fragment_bridge_point (BridgePointFragment): the close button, title,
 * description, the point icons and the progress bar shown until the balance arrives.
 */
public final class BzFragmentBridgePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bridgePointCloseButton;

  @NonNull
  public final TextView bridgePointDescription;

  /**
   * A custom view class from the presentation package. The lookup casts to it, so the layout must
   * declare exactly this class, or a subclass, under the bridgePointLayout id.
   */
  @NonNull
  public final BridgePointLayout bridgePointLayout;

  @NonNull
  public final TextView bridgePointTitle;

  @NonNull
  public final ProgressBar progressBar;

  private BzFragmentBridgePointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bridgePointCloseButton, @NonNull TextView bridgePointDescription,
      @NonNull BridgePointLayout bridgePointLayout, @NonNull TextView bridgePointTitle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bridgePointCloseButton = bridgePointCloseButton;
    this.bridgePointDescription = bridgePointDescription;
    this.bridgePointLayout = bridgePointLayout;
    this.bridgePointTitle = bridgePointTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzFragmentBridgePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails on addView; with false, parent only feeds the
    // root's layout params.
    View root = inflater.inflate(R.layout.bz_fragment_bridge_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzFragmentBridgePointBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order. The id of the first one that returns null is the one
    // named in the exception, for example R.id.bridgePointTitle when only the title is absent.
    missingId: {
      id = R.id.bridgePointCloseButton;
      ImageView bridgePointCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bridgePointCloseButton == null) {
        break missingId;
      }

      id = R.id.bridgePointDescription;
      TextView bridgePointDescription = ViewBindings.findChildViewById(rootView, id);
      if (bridgePointDescription == null) {
        break missingId;
      }

      id = R.id.bridgePointLayout;
      BridgePointLayout bridgePointLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgePointLayout == null) {
        break missingId;
      }

      id = R.id.bridgePointTitle;
      TextView bridgePointTitle = ViewBindings.findChildViewById(rootView, id);
      if (bridgePointTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Built only when every view was found; the root cast to LinearLayout is the last step that
      // can fail.
      return new BzFragmentBridgePointBinding((LinearLayout) rootView, bridgePointCloseButton,
          bridgePointDescription, bridgePointLayout, bridgePointTitle, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
