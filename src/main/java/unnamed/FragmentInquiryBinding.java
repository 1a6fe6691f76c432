/*
 * Binds the fragment_inquiry layout to typed view references: a register button, a scroll
 * container, category and question layouts, title and content text fields, a spinner, and five
 * thumbnail images, each paired with a delete image. Every static bind and inflate method ends in
 * ViewDataBinding.bind or inflateInternal with the same layout id. The overloads without a
 * component argument supply DataBindingUtil's default component. All view fields are final and are
 * assigned only in the constructor.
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

import inc.selsaren.passicon.util.CustomSpinner;

public abstract class FragmentInquiryBinding extends ViewDataBinding {
  @NonNull public final AppCompatButton btnRegister;
  @NonNull public final NestedScrollView nestedScrollView;
  @NonNull public final LinearLayout quesLayout;
  @NonNull public final LinearLayout questionCategorySelect;
  @NonNull public final EmojiEditText questionContent;
  @NonNull public final EmojiEditText questionTitle;
  @NonNull public final CustomSpinner spinner;
  /**
   * Thumbnail slots 1 to 5 each have a matching Del image. Adding a slot means adding both fields
   * and both constructor parameters in the same order.
   */
  @NonNull public final ImageView thumbnail1;
  @NonNull public final ImageView thumbnail1Del;
  @NonNull public final ImageView thumbnail2;
  @NonNull public final ImageView thumbnail2Del;
  @NonNull public final ImageView thumbnail3;
  @NonNull public final ImageView thumbnail3Del;
  @NonNull public final ImageView thumbnail4;
  @NonNull public final ImageView thumbnail4Del;
  @NonNull public final ImageView thumbnail5;
  @NonNull public final ImageView thumbnail5Del;

  public FragmentInquiryBinding(
      DataBindingComponent dataBindingComponent,
      View view,
      AppCompatButton btnRegister,
      NestedScrollView nestedScrollView,
      LinearLayout quesLayout,
      LinearLayout questionCategorySelect,
      EmojiEditText questionContent,
      EmojiEditText questionTitle,
      CustomSpinner spinner,
      ImageView thumbnail1,
      ImageView thumbnail1Del,
      ImageView thumbnail2,
      ImageView thumbnail2Del,
      ImageView thumbnail3,
      ImageView thumbnail3Del,
      ImageView thumbnail4,
      ImageView thumbnail4Del,
      ImageView thumbnail5,
      ImageView thumbnail5Del) {
    // Hands the component to the base class as Object. The trailing 0 is the number of observed
    // local fields, so none are tracked.
    super((Object) dataBindingComponent, view, 0);
    this.btnRegister = btnRegister;
    this.nestedScrollView = nestedScrollView;
    this.quesLayout = quesLayout;
    this.questionCategorySelect = questionCategorySelect;
    this.questionContent = questionContent;
    this.questionTitle = questionTitle;
    this.spinner = spinner;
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

  public static FragmentInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Delegates to the deprecated two-argument overload, so the view is inflated with no parent
    // and is not attached.
    return inflate(layoutInflater, (Object) DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // With a null parent, layout params on the root element are not resolved against any
    // container.
    return (FragmentInquiryBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.fragment_inquiry, null, false, component);
  }

  @Deprecated
  public static FragmentInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_inquiry. The cast assumes the
    // view really came from that layout.
    return (FragmentInquiryBinding) ViewDataBinding.bind(component, view, LayoutResources2.fragment_inquiry);
  }

  @Deprecated
  @NonNull
  public static FragmentInquiryBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to viewGroup. The layout id is the
    // same one used by every other factory here.
    return (FragmentInquiryBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.fragment_inquiry, viewGroup, attachToParent, component);
  }
}
