/*
 * Abstract data binding for the fragment_home_simple_ui layout: it holds final references to the
 * layout's views and included button bindings, plus two variables, isEmptyVoteList and viewModel,
 * whose setters are left to a subclass. The static bind asks data binding's default component for
 * the binding of an already inflated view and casts it to this type.
 */
package unnamed;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;
import inc.selsaren.passicon.util.BannerLayout;
import androidx.databinding.DataBindingUtil;

/** Binding of fragment_home_simple_ui (base of VoteHomeBinding): the views it passes up (in the generated alphabetical order) and its variables. */
public abstract class VoteHomeBaseBinding extends ViewDataBinding {
    @NonNull
    public final BannerLayout bannerLayout;

    /**
     * Each button of this type is an included layout's binding, so its own views are reached
     * through that binding, not as plain views.
     */
    @NonNull
    public final ViewHomeSimpleuiButtonBinding btnAudienceTicket;

    @NonNull
    public final ViewHomeSimpleuiButtonBinding btnChaingJelly;

    @NonNull
    public final ViewHomeSimpleuiButtonBinding btnGoTheShow;

    @NonNull
    public final ViewHomeSimpleuiButtonBinding btnGoTrotShow;

    /**
     * Unlike the other buttons, this one is a plain TextView.
     */
    @NonNull
    public final TextView btnHowToUse;

    @NonNull
    public final ViewHomeSimpleuiButtonBinding btnInquiry;

    @NonNull
    public final ViewHomeSimpleuiButtonBinding btnVisitShoppingMall;

    @NonNull
    public final GridLayout buttonGridLayout;

    /**
     * Both star info fields are bindings of included layouts as well.
     */
    @NonNull
    public final MyStarInfoGroupBinding myStarInfo;

    @NonNull
    public final MyStarInfoEmptyBinding myStarInfoEmpty;

    @NonNull
    public final RecyclerView voteListView;

    /**
     * Read by getIsEmptyVoteList; it is null until something assigns it, since the setter here is
     * abstract.
     */
    @Nullable
    protected Boolean mIsEmptyVoteList;

    @Nullable
    protected HomeViewModel mViewModel;

    protected VoteHomeBaseBinding(DataBindingComponent bindingComponent, View root, BannerLayout bannerLayout, ViewHomeSimpleuiButtonBinding btnAudienceTicket, ViewHomeSimpleuiButtonBinding btnChaingJelly, ViewHomeSimpleuiButtonBinding btnGoTheShow, ViewHomeSimpleuiButtonBinding btnGoTrotShow, TextView btnHowToUse, ViewHomeSimpleuiButtonBinding btnInquiry, ViewHomeSimpleuiButtonBinding btnVisitShoppingMall, GridLayout buttonGridLayout, MyStarInfoGroupBinding myStarInfo, MyStarInfoEmptyBinding myStarInfoEmpty, RecyclerView voteListView) {
        // The 0 passed to ViewDataBinding is the number of observable local fields this binding
        // tracks.
        super(bindingComponent, root, 0);
        this.bannerLayout = bannerLayout;
        this.btnAudienceTicket = btnAudienceTicket;
        this.btnChaingJelly = btnChaingJelly;
        this.btnGoTheShow = btnGoTheShow;
        this.btnGoTrotShow = btnGoTrotShow;
        this.btnHowToUse = btnHowToUse;
        this.btnInquiry = btnInquiry;
        this.btnVisitShoppingMall = btnVisitShoppingMall;
        this.buttonGridLayout = buttonGridLayout;
        this.myStarInfo = myStarInfo;
        this.myStarInfoEmpty = myStarInfoEmpty;
        this.voteListView = voteListView;
    }

    public abstract void setIsEmptyVoteList(@Nullable Boolean isEmptyVoteList);

    /**
     * Returns the field as it stands, so null before any value has been set.
     */
    @Nullable
    public Boolean getIsEmptyVoteList() {
        return mIsEmptyVoteList;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VoteHomeBaseBinding bind(@NonNull View view) {
        // The layout id tells data binding which binding to create for the view, and the result is
        // cast to this abstract type.
        return (VoteHomeBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_simple_ui);
    }
}

