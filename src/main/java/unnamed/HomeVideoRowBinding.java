/*
 * Data-binding class for the item_home_video_row layout, exposing its RecyclerView and a nullable
 * title whose setter subclasses supply. The factory methods without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those overloads
 * inflate or bind against item_home_video_row through ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeVideoRowBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView contentListView;

	/**
	 * Returned as is by getTitle, and null until something assigns it.
	 */
	public String title;

	public HomeVideoRowBinding(DataBindingComponent component, View root,
			RecyclerView contentListView) {
		// The trailing 0 is the local field count given to ViewDataBinding, so this binding
		// observes no fields.
		super((Object) component, root, 0);
		this.contentListView = contentListView;
	}

	public static HomeVideoRowBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static HomeVideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the root view gets no layout params
		// from a container.
		return ViewDataBinding.inflateInternal(inflater, LayoutResources2.item_home_video_row, null, false, component);
	}

	@Nullable
	public String getTitle() {
		return title;
	}

	@Deprecated
	public static HomeVideoRowBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds an existing view as item_home_video_row and casts the generic result to this type.
		return (HomeVideoRowBinding) bind(component, view, LayoutResources2.item_home_video_row);
	}

	@Deprecated
	@NonNull
	public static HomeVideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToParent, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, LayoutResources2.item_home_video_row, root, attachToParent, component);
	}

	@NonNull
	public static HomeVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static HomeVideoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
			boolean attachToParent) {
		// When attachToParent is true, the inflated view is attached to viewGroup.
		return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	public abstract void setTitle(@Nullable String title);

}
