/*
 * Binds the buzz_pop_view_article_message layout, whose root is a NativeArticleView, to typed
 * fields for the title and description text views. The root is exposed twice: through getRoot and
 * through bzPopMessageNativeArticle. inflate passes the new tree to bind, which casts the root,
 * then requires both text views and throws with the missing view's resource name if either is
 * absent.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuzzPopViewArticleMessageBinding implements ViewBinding {
  @NonNull
  private final NativeArticleView rootView;

  /**
   * The same object as rootView; it is taken from the root itself, not found by a child lookup.
   */
  @NonNull
  public final NativeArticleView bzPopMessageNativeArticle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private BuzzPopViewArticleMessageBinding(@NonNull NativeArticleView rootView,
      @NonNull NativeArticleView bzPopMessageNativeArticle, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bzPopMessageNativeArticle = bzPopMessageNativeArticle;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NativeArticleView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzPopViewArticleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params go unused and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzPopViewArticleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; a true attachToParent then calls addView, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.buzz_pop_view_article_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzPopViewArticleMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The root view is itself the article view, so this step casts the root instead of searching
      // for a child and sets no id; a root of another type fails here with ClassCastException
      // before any child is searched.
      NativeArticleView bzPopMessageNativeArticle = (NativeArticleView) rootView;

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new BuzzPopViewArticleMessageBinding((NativeArticleView) rootView,
          bzPopMessageNativeArticle, textDescription, textTitle);
    }
    // Example: if textDescription is found but textTitle is not, id equals R.id.textTitle here,
    // and the message is the prefix followed by that id's package:id/textTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
