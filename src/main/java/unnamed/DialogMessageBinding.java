/*
 * Declares the data-binding class for the dialog message layout, exposing its two buttons, its two
 * text views and the four values bound to them. The inflate and bind factories create or attach to
 * that layout and fill in the default binding component when none is given. Getters return the
 * fields, which the concrete subclass sets through the abstract setters; a getter read before its
 * setter has run yields null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMessageBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatButton btnNegative;
   @NonNull
   public final AppCompatButton btnPositive;
   @NonNull
   public final TextView subTextView;
   @NonNull
   public final TextView textView;
   /**
    * These hold the last values handed to the setters, so the getters can return them.
    */
   public String mNegativeButton;
   public String mPositiveButton;
   public CharSequence mSubText;
   public CharSequence mText;

   public DialogMessageBinding(DataBindingComponent component, View view, AppCompatButton btnNegative, AppCompatButton btnPositive, TextView subTextView, TextView textView) {
      // Zero means this binding tracks no observable local fields.
      super((Object) component, view, 0);
      this.btnNegative = btnNegative;
      this.btnPositive = btnPositive;
      this.subTextView = subTextView;
      this.textView = textView;
   }

   @Nullable
   public CharSequence getSubText() {
      return this.mSubText;
   }

   public abstract void setSubText(@Nullable CharSequence subText);

   @Nullable
   public String getPositiveButton() {
      return this.mPositiveButton;
   }

   public abstract void setPositiveButton(@Nullable String positiveButton);

   @Nullable
   public String getNegativeButton() {
      return this.mNegativeButton;
   }

   public abstract void setNegativeButton(@Nullable String negativeButton);

   @Nullable
   public CharSequence getText() {
      return this.mText;
   }

   public abstract void setText(@Nullable CharSequence text);

   @NonNull
   public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is true, the inflated view is added to root right away.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passes no parent and does not attach, so the caller has to add the returned root view
      // itself.
      return (DialogMessageBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources2.dlg_message, (ViewGroup)null, false, component);
   }

   @Deprecated
   @NonNull
   public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (DialogMessageBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources2.dlg_message, root, attachToRoot, component);
   }

   public static DialogMessageBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of the dialog message layout, since the binding is resolved by
      // that layout id.
      return (DialogMessageBinding)ViewDataBinding.bind(component, view, LayoutResources2.dlg_message);
   }
}
