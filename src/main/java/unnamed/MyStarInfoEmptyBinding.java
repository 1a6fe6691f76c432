/*
 * Data binding for the empty "my star" info layout, which exposes its register button. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the view_home_my_star_info_empty layout id. The shorter overloads fill in DataBindingUtil's
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MyStarInfoEmptyBinding extends ViewDataBinding {

   @NonNull
   public final AppCompatButton registerMyStarButton;

   public MyStarInfoEmptyBinding(DataBindingComponent dataBindingComponent, View view, AppCompatButton registerMyStarButton) {
      // The 0 is the count of observable local fields, so this binding watches no variables.
      super((Object) dataBindingComponent, view, 0);
      this.registerMyStarButton = registerMyStarButton;
   }

   public static MyStarInfoEmptyBinding bind(@NonNull View view) {
      // The view must be the root of the view_home_my_star_info_empty layout, or binding fails.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static MyStarInfoEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
      // With attachToParent false, the parent only supplies layout params, and the caller adds the
      // root view itself.
      return (MyStarInfoEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.view_home_my_star_info_empty, viewGroup, attachToParent, component);
   }

   @NonNull
   public static MyStarInfoEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
      return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static MyStarInfoEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
      // Passes no parent, so the root view gets no layout params from a container until someone
      // adds it.
      return (MyStarInfoEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.view_home_my_star_info_empty, null, false, component);
   }

   @NonNull
   public static MyStarInfoEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static MyStarInfoEmptyBinding bind(@NonNull View view, @Nullable Object component) {
      return (MyStarInfoEmptyBinding) ViewDataBinding.bind(component, view, LayoutResources2.view_home_my_star_info_empty);
   }
}
