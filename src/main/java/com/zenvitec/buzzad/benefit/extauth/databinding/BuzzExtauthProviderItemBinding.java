/*
 * Binds one provider item row: a LinearLayout root holding an ImageView for the provider icon and
 * a TextView for its name, both public so callers can fill them per item. Inflation may attach the
 * row to a parent. bind then resolves the two children by id and throws an error naming the first
 * missing id.
 */
package com.zenvitec.buzzad.benefit.extauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.extauth.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzExtauthProviderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authProviderIcon;

  @NonNull
  public final TextView authProviderName;

  private BuzzExtauthProviderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authProviderIcon, @NonNull TextView authProviderName) {
    this.rootView = rootView;
    this.authProviderIcon = authProviderIcon;
    this.authProviderName = authProviderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzExtauthProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzExtauthProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that parent without
    // adding it. The addView below runs only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.buzz_extauth_provider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzExtauthProviderItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.authProviderIcon;
      ImageView authProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (authProviderIcon == null) {
        break missingId;
      }

      // This lookup runs only when the icon was found. If the name is also missing, id now points
      // at authProviderName and the error names it.
      id = R.id.authProviderName;
      TextView authProviderName = ViewBindings.findChildViewById(rootView, id);
      if (authProviderName == null) {
        break missingId;
      }

      return new BuzzExtauthProviderItemBinding((LinearLayout) rootView, authProviderIcon,
          authProviderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
