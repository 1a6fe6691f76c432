/*
 * Binding with no variables. mapBindings fills seven slots: slot 0 is the root ConstraintLayout,
 * and slots 1 to 6 hold the views in sViewsWithIds, which are passed to TermsBinding. Only a dirty
 * flag is tracked, and executeBindings merely clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class TermsAgreementBinding extends TermsBinding {

	/**
	 * Maps each view id to its slot in the bindings array; the toolbar's slot 1 is read as an
	 * optional included layout.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ResourceIds.toolbar, 1);
		sViewsWithIds.put(ResourceIds.check_all_layout, 2);
		sViewsWithIds.put(ResourceIds.requiredAgreeTerms, 3);
		sViewsWithIds.put(ResourceIds.check_all, 4);
		sViewsWithIds.put(ResourceIds.recycler_view, 5);
		sViewsWithIds.put(ResourceIds.btn_next, 6);
	}

	public TermsAgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private TermsAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A missing toolbar at slot 1 yields a null ToolbarBinding instead of a failed bind.
		super(bindingComponent, root, (AppCompatButton) bindings[6],
				(AppCompatCheckBox) bindings[4],
				(ConstraintLayout) bindings[2],
				(RecyclerView) bindings[5],
				(TextView) bindings[3],
				bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null);

		// Overwritten at once by invalidateAll, which sets the flag to 1 and requests a rebind, so
		// hasPendingBindings is true until executeBindings runs.
		this.mDirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int id, Object object, int value) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object object) {
		// Returns true for any id without storing the object.
		return true;
	}

}
