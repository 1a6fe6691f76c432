package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.ui.main.SiteCommentsActivity;

/**
 * The Class ActivityCommentBinding.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
    /**
     * The btn submit.
     */
    @NonNull
    public final Button btnSubmit;
    /**
     * The edit text.
     */
    @NonNull
    public final EditText editText;
    /**
     * The empty view.
     */
    @NonNull
    public final TextView emptyView;
    /**
     * The input background.
     */
    @NonNull
    public final ConstraintLayout inputBackground;
    /**
     * The label reply.
     */
    @NonNull
    public final TextView labelReply;
    /**
     * The recycler view.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The reply count view.
     */
    @NonNull
    public final TextView replyCountView;
    /**
     * The sr refresh.
     */
    @NonNull
    public final SwipeRefreshLayout srRefresh;
    /**
     * The toolbar.
     */
    @NonNull
    public final View toolbar;
    /**
     * The m view model.
     */
    @Bindable
    protected SiteCommentsActivity.SiteCommentsViewModel mViewModel;

    /**
     * Instantiates a new activity comment binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param btnSubmit         the btn submit
     * @param editText          the edit text
     * @param emptyView         the empty view
     * @param inputBackground   the input background
     * @param labelReply        the label reply
     * @param recyclerView      the recycler view
     * @param replyCountView    the reply count view
     * @param srRefresh         the sr refresh
     * @param toolbar           the toolbar
     */
    protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnSubmit, EditText editText, TextView emptyView, ConstraintLayout inputBackground, TextView labelReply, RecyclerView recyclerView, TextView replyCountView, SwipeRefreshLayout srRefresh, View toolbar) {
        // The concrete class passes 2 here, one slot each for the view model's inputText and
        // replyCount.
        super(_bindingComponent, _root, _localFieldCount);
        // inputBackground, labelReply, recyclerView, srRefresh and toolbar are found through their
        // ids; the other views carry binding expressions.
        this.btnSubmit = btnSubmit;
        this.editText = editText;
        this.emptyView = emptyView;
        this.inputBackground = inputBackground;
        this.labelReply = labelReply;
        this.recyclerView = recyclerView;
        this.replyCountView = replyCountView;
        this.srRefresh = srRefresh;
        this.toolbar = toolbar;
    }

    /**
     * Bind activity comment binding.
     *
     * @param view the view
     * @return the activity comment binding
     */
    public static ActivityCommentBinding bind(@NonNull View view) {
        // Uses whatever DataBindingUtil.setDefaultComponent registered, null otherwise.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate activity comment binding.
     *
     * @param inflater     the inflater
     * @param root         the root
     * @param attachToRoot the attach to root
     * @return the activity comment binding
     */
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Same default component; root provides layout params and is the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind activity comment binding.
     *
     * @param view             the view
     * @param _bindingComponent the binding component
     * @return the activity comment binding
     */
    @Deprecated
    public static ActivityCommentBinding bind(@NonNull View view,
                                              @Nullable Object _bindingComponent) {
        // The cast holds only when view is the root of activity_comment.
        return (ActivityCommentBinding) bind(_bindingComponent, view, R.layout.activity_comment);
    }

    /**
     * Inflate activity comment binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attach to root
     * @param _bindingComponent the binding component
     * @return the activity comment binding
     */
    @Deprecated
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates and binds in one step; a null root with attachToRoot false leaves the tree
        // detached.
        return (ActivityCommentBinding) inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflate activity comment binding.
     *
     * @param inflater the inflater
     * @return the activity comment binding
     */
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless shortcut. Until setViewModel is called the views show defaults: empty input,
        // submit disabled, count "0", empty view visible.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate activity comment binding.
     *
     * @param inflater         the inflater
     * @param _bindingComponent the binding component
     * @return the activity comment binding
     */
    @Deprecated
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent: layout_ attributes on the root are ignored until it is added to a container.
        return (ActivityCommentBinding) inflateInternal(inflater, R.layout.activity_comment, null, false, _bindingComponent);
    }

    /**
     * Gets the view model.
     *
     * @return the view model
     */
    @Nullable
    public SiteCommentsActivity.SiteCommentsViewModel getViewModel() {
        // Returns the last value given to setViewModel, null before the first call.
        return mViewModel;
    }

    /**
     * Sets the view model.
     *
     * @param viewModel the new view model
     */
    public abstract void setViewModel(@Nullable SiteCommentsActivity.SiteCommentsViewModel viewModel);
}
