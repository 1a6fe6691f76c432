/*
 * Gives typed access to the title text and the RecyclerView of the fragment_vote_awards layout.
 * The short inflate and bind overloads supply DataBindingUtil's default component and delegate to
 * the overloads that take an explicit component. Those pass R.layout.fragment_vote_awards to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. Subclasses provide the
 * two views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.R;

public abstract class FragmentVoteAwardsBinding extends ViewDataBinding {
    @NonNull
    public final TextView awardTitle;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount sets how many observable fields ViewDataBinding tracks. The views are
     * stored as given, and the constructor relies on the caller to pass non-null views, as the
     * field annotations require.
     */
    protected FragmentVoteAwardsBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, TextView awardTitle, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardTitle = awardTitle;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentVoteAwardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVoteAwardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup  parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent and parent must be
        // non-null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVoteAwardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVoteAwardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if the layout resolves to a binding of this type; a different layout
        // id here would fail at run time.
        return (FragmentVoteAwardsBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.fragment_vote_awards, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentVoteAwardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentVoteAwardsBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.fragment_vote_awards, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentVoteAwardsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the existing binding for view by the fragment_vote_awards layout id and casts
        // it to this type.
        return (FragmentVoteAwardsBinding)bind(bindingComponent, view, R.layout.fragment_vote_awards);
    }

}
