/*
 * Declares the two view references of the event vote list layout, a RecyclerView and a
 * SwipeRefreshLayout, and the static ways to get an instance. The inflate overloads end in
 * inflateInternal with R.layout.fragment_event_vote_list. The bind overloads pass an existing view
 * to ViewDataBinding.bind with the same id. The short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public abstract class FragmentEventVoteListBinding extends ViewDataBinding {

@NonNull
public final androidx.recyclerview.widget.RecyclerView recyclerView;

@NonNull
public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    /**
     * A subclass must pass the RecyclerView first and the SwipeRefreshLayout second; the
     * constructor only stores them.
     */
    protected FragmentEventVoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }
    @NonNull
    public static FragmentEventVoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventVoteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEventVoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only to size the
        // layout params.
        return ViewDataBinding
            .<FragmentEventVoteListBinding>inflateInternal(inflater, R.layout.fragment_event_vote_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEventVoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEventVoteListBinding>inflateInternal(inflater, R.layout.fragment_event_vote_list, null, false, component);
    }

    /**
     * Meant for a view already inflated from fragment_event_vote_list; the result is cast to this
     * type.
     */
    public static FragmentEventVoteListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventVoteListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEventVoteListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_event_vote_list);
    }
}
