/*
 * Data binding class for the fragment_setting_lang layout that exposes its confirm button and its
 * list view. Each bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * LayoutResources2.fragment_setting_lang. When the caller gives no component, DataBindingUtil's
 * default component is filled in. The returned instance holds the root view and the two child
 * views passed to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingLangBinding extends ViewDataBinding {

   @NonNull
   public final AppCompatButton confirm;
   @NonNull
   public final ListView listview;

   public FragmentSettingLangBinding(DataBindingComponent component, View root, AppCompatButton confirm, ListView listview) {
      // The trailing 0 is the count of local fields that the binding observes, so this layout
      // binds no observable values.
      super((Object)component, root, 0);
      this.confirm = confirm;
      this.listview = listview;
   }

   public static FragmentSettingLangBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentSettingLangBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast assumes the view's layout is fragment_setting_lang; a view from another layout
      // yields a binding of a different class.
      return (FragmentSettingLangBinding)bind(component, view, LayoutResources2.fragment_setting_lang);
   }

   @NonNull
   public static FragmentSettingLangBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentSettingLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentSettingLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // With attachToParent false, the parent only supplies layout params and the root is not
      // added to it.
      return (FragmentSettingLangBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources2.fragment_setting_lang, parent, attachToParent, component);
   }

   @Deprecated
   @NonNull
   public static FragmentSettingLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // A null parent inflates a detached root without parent layout params.
      return (FragmentSettingLangBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources2.fragment_setting_lang, (ViewGroup)null, false, component);
   }
}
