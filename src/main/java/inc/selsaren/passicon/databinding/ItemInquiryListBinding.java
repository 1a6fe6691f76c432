/*
 * Holds typed references to the four text views of the item_inquiry_list layout, with no bindable
 * variables. Callers therefore set the text directly through the fields. The inflate and bind
 * methods hand this layout id to ViewDataBinding and cast the result. The overloads without a
 * component use DataBindingUtil's default component.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;

public abstract class ItemInquiryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView inquiryCategory;

  @NonNull
  public final TextView inquiryRegTime;

  @NonNull
  public final TextView inquiryStat;

  /**
   * The only field typed as EmojiTextView. inquiryCategory, inquiryRegTime and inquiryStat are
   * plain TextViews.
   */
  @NonNull
  public final EmojiTextView inquiryTitle;

  /**
   * Each argument is stored as given. The fields are final, so a binding keeps the same views for
   * its whole lifetime.
   */
  protected ItemInquiryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inquiryCategory, TextView inquiryRegTime, TextView inquiryStat,
      EmojiTextView inquiryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inquiryCategory = inquiryCategory;
    this.inquiryRegTime = inquiryRegTime;
    this.inquiryStat = inquiryStat;
    this.inquiryTitle = inquiryTitle;
  }

  @NonNull
  public static ItemInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInquiryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInquiryListBinding>inflateInternal(inflater, inc.selsaren.passicon.R.layout.item_inquiry_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemInquiryListBinding>inflateInternal(inflater, inc.selsaren.passicon.R.layout.item_inquiry_list, null, false, component);
  }

  public static ItemInquiryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInquiryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInquiryListBinding)bind(component, view, inc.selsaren.passicon.R.layout.item_inquiry_list);
  }
}
