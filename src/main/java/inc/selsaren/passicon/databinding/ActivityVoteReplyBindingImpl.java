/*
 * Binds the views of activity_vote_reply without any expressions. The constructor maps the eleven
 * ID-bearing views to bindings slots 1–11 and hands them to the base class, keeping only the root
 * LinearLayout from slot 0. With no variables and no observed fields, invalidateAll sets a single
 * dirty bit that executeBindings simply clears.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public class ActivityVoteReplyBindingImpl extends ActivityVoteReplyBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.sr_refresh, 2);
		sViewsWithIds.put(R.id.photocomment_toparea, 3);
		sViewsWithIds.put(R.id.tv_reply_cnt, 4);
		sViewsWithIds.put(R.id.block_list, 5);
		sViewsWithIds.put(R.id.rv_reply_list, 6);
		sViewsWithIds.put(R.id.layer_reply_empty, 7);
		sViewsWithIds.put(R.id.tv_empty, 8);
		sViewsWithIds.put(R.id.commentinputarea, 9);
		sViewsWithIds.put(R.id.et_reply_input, 10);
		sViewsWithIds.put(R.id.tv_register, 11);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	// dirty flag
	private  long mDirtyFlags = -1L;
	public ActivityVoteReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 12 slots are the root at index 0 plus the eleven IDs mapped above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private ActivityVoteReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields matches onFieldChange, which always returns false, since no observable
		// is ever registered.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[5]
			, (android.widget.LinearLayout) bindings[9]
			, (android.widget.EditText) bindings[10]
			, (android.widget.LinearLayout) bindings[7]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
			, (android.view.View) bindings[1]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[4]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's tag before setRootTag stores this binding on it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The one bit 0x1 only marks that a pass is pending for hasPendingBindings.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for any id without storing the variable, since the layout uses none.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Only resets the flags; this layout has no values to write to the views.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
