/*
 * Routes clicks for many unrelated views through one listener class. The constructor stores a
 * target object and an action number, and onClick switches on that number, casts the target to the
 * type that branch expects and calls its handler. The target's runtime type must match the action
 * number, otherwise the cast throws ClassCastException. Actions 0 to 6 drive app screens (a market
 * link, vote and star lists, dialogs, navigation), 7 to 17 forward the clicked view to helper and
 * ad handlers, and any other number falls to the default branch.
 */
package unnamed;

import android.content.Intent;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import droom.daro.core.model.DaroNativeAdBinder;

import inc.selsaren.passicon.models.api.GetWelcomeStarInfoRes;
import inc.selsaren.passicon.models.api.model.VoteCandidateVO;
import inc.selsaren.passicon.ui.contents.fragment.WriteContentsFragment;
import inc.selsaren.passicon.ui.main.dialogfragment.WelcomeStarListFragment;
import inc.selsaren.passicon.ui.main.fragment.home.WelcomeStarSectionFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.fragment.TermsPolicyFragment;
import inc.selsaren.passicon.ui.navigation.fragment.VersionFragment;
import inc.selsaren.passicon.ui.navigation.fragment.WithdrawalGuideDialogFragment;

import java.util.List;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and stays fixed for this listener's lifetime.
     */
    public final int actionId;
    /**
     * Object the chosen branch acts on; its required type depends on actionId.
     */
    public final Object target;

    public ClickRouter(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                // Passes the version screen's context and a fixed package name to
                // MarketUtils.startMarket; requireContext throws IllegalStateException if the
                // fragment is not attached.
                MarketUtils.startMarket(((VersionFragment) target).requireContext(), "com.example.fanapp");
                return;
            case 1:
                {
                    // The clicked row's adapter must be a VoteCandidateAdapter, and its candidate
                    // list may be null, in which case the click does nothing.
                    RecyclerView.ViewHolder holder = (VoteCandidateAdapter.VoteCandidateViewHolder) target;
                    RecyclerView.Adapter bindingAdapter = holder.getBindingAdapter();
                    VoteCandidateAdapter adapter = (VoteCandidateAdapter) bindingAdapter;
                    List list = adapter.candidates;
                    if (list != null) {
                        // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) for a
                        // row that is not bound; a null lookup result skips the callback.
                        VoteCandidateVO candidate = (VoteCandidateVO) ListUtils.getOrNull(list, holder.getBindingAdapterPosition());
                        // The listener is told only about candidates that carry both a vote
                        // sequence and a candidate sequence.
                        if (candidate != null && candidate.voteSeq != null && candidate.candidateSeq != null) {
                            adapter.getListener().onProfileImageClick(candidate);
                        }
                    }
                    return;
                }
            case 2:
                {
                    WelcomeStarListFragment fragment = (WelcomeStarListFragment) target;
                    // Re-runs the search with the keyword the view model currently holds, which
                    // may be null.
                    fragment.search((String) fragment.getViewModel().getSearchKeyword().getValue());
                    return;
                }
            case 3:
                {
                    Fragment fragment = (WelcomeStarSectionFragment) target;
                    // Logs the menu click before building the intent, so the event is recorded
                    // even when no intent comes back.
                    EventLogger.logClickMenuEvent("home", "show_more_hot_star");
                    Intent intent = NaviDetailActivity.getIntent(fragment.requireContext(),
                            WelcomeStarListFragment.class);
                    // A null intent from getIntent means no screen is started.
                    if (intent != null) {
                        fragment.startActivity(intent);
                    }
                    return;
                }
            case 4:
                {
                    WelcomeStarSectionFragment.StarViewHolder holder = (WelcomeStarSectionFragment.StarViewHolder) target;
                    RecyclerView.Adapter bindingAdapter = holder.getBindingAdapter();
                    // Follows the same lookup as action 1: a null list or a null item at the bound
                    // position ends the click quietly.
                    List<GetWelcomeStarInfoRes.Star> list = ((WelcomeStarSectionFragment.StarAdapter) bindingAdapter).getList();
                    if (list != null) {
                        GetWelcomeStarInfoRes.Star star = ListUtils.getOrNull(list, holder.getBindingAdapterPosition());
                        if (star != null) {
                            StarClickCallback callback = holder.clickCallback;
                            // Turns the star code into a String for the holder's click callback,
                            // which must be a StarClickHandler.
                            String starCd = String.valueOf(star.getStarCd());
                            ((StarClickHandler) callback).onClick(starCd);
                        }
                    }
                    return;
                }
            case 5:
                {
                    DialogFragment fragment = (WithdrawalGuideDialogFragment) target;
                    fragment.dismiss();
                    return;
                }
            case 6:
                {
                    Fragment fragment = (WriteContentsFragment) target;
                    // Builds the terms-and-policy screen intent from the host activity and starts
                    // it there.
                    Intent intent = NaviDetailActivity.getIntent(fragment.getActivity(), TermsPolicyFragment.class);
                    fragment.getActivity().startActivity(intent);
                    return;
                }
            case 7:
                // From action 7 onward, each branch forwards the clicked view to a handler on the
                // target; this branch expects an android.util.Pair.
                ActionHandler.handlePairClick((Pair) target, view);
                return;
            case 8:
                ((ActionHandler) target).handleClick(view);
                return;
            case 9:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.f.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.f) target,
                        view);
                return;
            case 10:
                NativeAdClickHandler.onClick((DaroNativeAdBinder) target, view);
                return;
            case 11:
                com.applovin.impl.d1.f((com.applovin.impl.d1) target, view);
                return;
            case 12:
                ((ClickAction) target).perform(view);
                return;
            case 13:
                AdClickHandler.ClickListener.onClick((AdClickHandler) target, view);
                return;
            case 14:
                com.applovin.impl.n1.a((com.applovin.impl.n1) target, view);
                return;
            case 15:
                com.inmobi.media.o9.a((com.inmobi.media.o9) target, view);
                return;
            case 16:
                AdClickHandler2.handleClick((AdClickHandler2) target, view);
                return;
            case 17:
                com.applovin.impl.v1.i((com.applovin.impl.v1) target, view);
                return;
            default:
                // Any actionId not matched above, including negative values, is treated as an
                // info-icon click on a WebViewWithInfoIcon.
                WebViewWithInfoIcon.onInfoClick((WebViewWithInfoIcon) target, view);
                return;
        }
    }
}
