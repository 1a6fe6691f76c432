/*
 * Binds the single-provider login fragment layout, a LinearLayout root with seven children. They
 * are four TextViews (title, description, terms of service, app install), two ImageViews for the
 * provider and publisher icons, and a ZenvitecButton to log in. Callers inflate through either
 * overload, which attaches to a parent only on request and then calls bind. bind resolves every
 * child by id in declaration order and builds the binding only once all seven are found, so a
 * returned binding never holds a null field.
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

import com.zenvitec.buzzad.benefit.extauth.ZenvitecButton;
import com.zenvitec.buzzad.benefit.extauth.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzExtauthLoginSingleProviderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appInstall;

  @NonNull
  public final ImageView authProviderIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final ZenvitecButton loginButton;

  @NonNull
  public final ImageView publisherIcon;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final TextView title;

  private BuzzExtauthLoginSingleProviderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appInstall, @NonNull ImageView authProviderIcon,
      @NonNull TextView description, @NonNull ZenvitecButton loginButton,
      @NonNull ImageView publisherIcon, @NonNull TextView termsOfService, @NonNull TextView title) {
    this.rootView = rootView;
    this.appInstall = appInstall;
    this.authProviderIcon = authProviderIcon;
    this.description = description;
    this.loginButton = loginButton;
    this.publisherIcon = publisherIcon;
    this.termsOfService = termsOfService;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzExtauthLoginSingleProviderFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzExtauthLoginSingleProviderFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens in the next step.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.buzz_extauth_login_single_provider_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzExtauthLoginSingleProviderFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookup order matters only for the error: id is reset before every lookup. A layout missing
      // both description and title therefore reports description.
      id = R.id.appInstall;
      TextView appInstall = ViewBindings.findChildViewById(rootView, id);
      if (appInstall == null) {
        break missingId;
      }

      id = R.id.authProviderIcon;
      ImageView authProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (authProviderIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.loginButton;
      // A view with id loginButton that is not a ZenvitecButton fails here with
      // ClassCastException. findChildViewById casts to whatever type the caller requests.
      ZenvitecButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.publisherIcon;
      ImageView publisherIcon = ViewBindings.findChildViewById(rootView, id);
      if (publisherIcon == null) {
        break missingId;
      }

      id = R.id.termsOfService;
      TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BuzzExtauthLoginSingleProviderFragmentBinding((LinearLayout) rootView, appInstall,
          authProviderIcon, description, loginButton, publisherIcon, termsOfService, title);
    }
    // This is reached only through a break, and the message takes the resource name of the failing
    // id, such as one ending in id/publisherIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
