/*
 * Provides the typed view holder for activity_vote_reply, exposing its toolbar, refresh container,
 * reply list, empty-state views and input row as final fields. It declares no binding variables,
 * so callers drive these views directly. Every inflate overload ends in inflateInternal with that
 * layout resource, and bind casts the binding found for an existing view.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityVoteReplyBinding extends ViewDataBinding {

	@NonNull
	public final TextView blockList;
	@NonNull
	public final LinearLayout commentinputarea;
	@NonNull
	public final EditText etReplyInput;
	@NonNull
	public final LinearLayout layerReplyEmpty;
	@NonNull
	public final ConstraintLayout photocommentToparea;
	@NonNull
	public final RecyclerView rvReplyList;
	@NonNull
	public final SwipeRefreshLayout srRefresh;
	@NonNull
	public final View toolbar;
	@NonNull
	public final TextView tvEmpty;
	@NonNull
	public final TextView tvRegister;
	@NonNull
	public final TextView tvReplyCnt;

	/**
	 * Stores each view reference unchanged. The subclass passes them in the order declared here,
	 * so reordering the parameters means updating that call as well.
	 */
	protected ActivityVoteReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView blockList, LinearLayout commentinputarea, EditText etReplyInput,
			LinearLayout layerReplyEmpty, ConstraintLayout photocommentToparea, RecyclerView rvReplyList,
			SwipeRefreshLayout srRefresh, View toolbar, TextView tvEmpty, TextView tvRegister,
			TextView tvReplyCnt) {
		super(_bindingComponent, _root, _localFieldCount);
		this.blockList = blockList;
		this.commentinputarea = commentinputarea;
		this.etReplyInput = etReplyInput;
		this.layerReplyEmpty = layerReplyEmpty;
		this.photocommentToparea = photocommentToparea;
		this.rvReplyList = rvReplyList;
		this.srRefresh = srRefresh;
		this.toolbar = toolbar;
		this.tvEmpty = tvEmpty;
		this.tvRegister = tvRegister;
		this.tvReplyCnt = tvReplyCnt;
	}

	/**
	 * Uses the default DataBindingComponent and no parent, so the inflated root is left
	 * unattached.
	 */
	@NonNull
	public static ActivityVoteReplyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Supply root when layout params must come from a parent; attachToRoot controls whether the
	 * view is also added to it.
	 */
	@NonNull
	public static ActivityVoteReplyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Takes an explicit component object; the shorter overloads delegate here or to the
	 * two-argument form with the default component.
	 */
	@NonNull
	@Deprecated
	public static ActivityVoteReplyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return androidx.databinding.ViewDataBinding.<ActivityVoteReplyBinding>inflateInternal(inflater, inc.selsaren.passicon.R.layout.activity_vote_reply, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ActivityVoteReplyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null root with attachToRoot false inflates the layout without a parent.
		return androidx.databinding.ViewDataBinding.<ActivityVoteReplyBinding>inflateInternal(inflater, inc.selsaren.passicon.R.layout.activity_vote_reply, null, false, component);
	}

	public static ActivityVoteReplyBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityVoteReplyBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view is the root of an activity_vote_reply inflation.
		return (ActivityVoteReplyBinding)bind(component, view, inc.selsaren.passicon.R.layout.activity_vote_reply);
	}
}
