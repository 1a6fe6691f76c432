/*
 * Holds typed references to the views of the inquiry-reply layout and offers static factories that
 * inflate that layout or bind an existing view to it. Each factory without a component argument
 * fills in DataBindingUtil's default component and forwards to its deprecated twin, which does the
 * work through inflateInternal or bind. The constructor receives every view and stores it in a
 * final field, so callers reach the views directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiEditText;

/**
 * Abstract, so instances come from inflate or bind rather than from direct construction.
 */
public abstract class ActivityInquiryReplyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout quesLayout;

  @NonNull
  public final EmojiEditText questionContent;

  @NonNull
  public final ImageView thumbnail1;

  @NonNull
  public final ImageView thumbnail1Del;

  @NonNull
  public final ImageView thumbnail2;

  @NonNull
  public final ImageView thumbnail2Del;

  @NonNull
  public final ImageView thumbnail3;

  @NonNull
  public final ImageView thumbnail3Del;

  @NonNull
  public final ImageView thumbnail4;

  @NonNull
  public final ImageView thumbnail4Del;

  @NonNull
  public final ImageView thumbnail5;

  @NonNull
  public final ImageView thumbnail5Del;

  public ActivityInquiryReplyBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton btnRegister, NestedScrollView nestedScrollView, LinearLayout quesLayout,
      EmojiEditText questionContent, ImageView thumbnail1, ImageView thumbnail1Del,
      ImageView thumbnail2, ImageView thumbnail2Del, ImageView thumbnail3, ImageView thumbnail3Del,
      ImageView thumbnail4, ImageView thumbnail4Del, ImageView thumbnail5, ImageView thumbnail5Del) {
    // Passes 0 as the count of observable local fields, so this binding tracks no observable
    // variables for change notification.
    super((Object) _bindingComponent, _root, 0);
    this.btnRegister = btnRegister;
    this.nestedScrollView = nestedScrollView;
    this.quesLayout = quesLayout;
    this.questionContent = questionContent;
    this.thumbnail1 = thumbnail1;
    this.thumbnail1Del = thumbnail1Del;
    this.thumbnail2 = thumbnail2;
    this.thumbnail2Del = thumbnail2Del;
    this.thumbnail3 = thumbnail3;
    this.thumbnail3Del = thumbnail3Del;
    this.thumbnail4 = thumbnail4;
    this.thumbnail4Del = thumbnail4Del;
    this.thumbnail5 = thumbnail5;
    this.thumbnail5Del = thumbnail5Del;
  }

  @NonNull
  public static ActivityInquiryReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInquiryReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and
    // without layout params derived from a parent; the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources2.activity_inquiry_reply, null, false, component);
  }

  @NonNull
  public static ActivityInquiryReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInquiryReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the parent; when attachToRoot is true the inflated view is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources2.activity_inquiry_reply, root, attachToRoot, component);
  }

  public static ActivityInquiryReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInquiryReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already-inflated view and casts it; the cast assumes the view was
    // inflated from activity_inquiry_reply.
    return (ActivityInquiryReplyBinding)bind(component, view, LayoutResources2.activity_inquiry_reply);
  }
}
