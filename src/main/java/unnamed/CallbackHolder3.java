/*
 * Serves as one adapter object for many single-method callback interfaces. Each callback casts the
 * four stored objects to the types it expects and forwards them, plus its own arguments, to a
 * method on target or to a static helper. The fields are final and set once in the constructor, so
 * the same instance can be handed to whichever listener it was built for. Only a(ErrorInfo3) reads
 * kind; every other method ignores it. If the stored objects are the wrong types for the callback
 * that fires, the call ends in a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.five_corp.ad.AdLoader;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import inc.selsaren.passicon.models.BbrankData;
import inc.selsaren.passicon.models.EventVoteInfo;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.models.api.BbrankVoteReq;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.VotePointInfo;
import inc.selsaren.passicon.ui.main.dialogfragment.VoteCompleteListener;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;

import java.util.List;

import org.json.JSONObject;

public final class CallbackHolder3 implements com.five_corp.ad.internal.context.q, com.five_corp.ad.internal.context.c,
        com.applovin.impl.sdk.d.a_2, TrackInfoFactory, VoteCompleteListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener, com.five_corp.ad.internal.context.p,
        com.applovin.impl.sdk.c.c_2, com.applovin.impl.d.b, com.applovin.impl.p2.a_2
{
    /**
     * Selects which forwarding variant a(ErrorInfo3) uses; 0 is one case and any other value is
     * the other.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackHolder3(final int kind, final Object target, final Object first, final Object second, final Object third) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void a(final ErrorInfo3 errorInfo3) {
        final int kind = this.kind;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        final AdLoader target = (AdLoader) this.target;
        // kind 0 forwards a CreativeInfo with an AdLoadContext; any other kind forwards a Vast
        // with an AdContext.
        switch (kind) {
            case 0: {
                target.a((CreativeInfo) first, (AdLoadContext) second, (com.five_corp.ad.i) third, errorInfo3);
                return;
            }
            default: {
                target.a((Vast) first, (AdContext) second, (com.five_corp.ad.i) third, errorInfo3);
                return;
            }
        }
    }

    /**
     * Returns the list from createForTrackGroup for group n; second is indexed by n, so it must
     * hold at least n + 1 entries or this throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public List create(final int n, final MediaTrackGroup trackGroup, final int[] array) {
        final SelectorParameters target = (SelectorParameters) this.target;
        final String first = (String) this.first;
        final int[] second = (int[]) this.second;
        final Point third = (Point) this.third;
        final ValueOrdering ordering = MediaTrackSelector.VALUE_ORDERING;
        // static factory invoked through a typed null reference
        return ((MediaTrackSelector.GroupTrackInfo) null).createForTrackGroup(n, trackGroup, target, array, first, second[n], third);
    }

    @Override
    public void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        com.applovin.impl.privacy.cmp.a_2.g((com.applovin.impl.privacy.cmp.a_2) this.target,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.first, (FormError) this.second,
                (com.applovin.impl.k0) this.third, consentForm);
    }

    @Override
    public void onVoteComplete(final List list, final int voteValue, final int extra) {
        final EventVoteDetailFragment eventVoteDetailFragment = (EventVoteDetailFragment) this.target;
        final BbrankDetailRes.GroupItem data = (BbrankDetailRes.GroupItem) this.first;
        final BbrankData data2 = (BbrankData) this.second;
        final UserInfoRes user = (UserInfoRes) this.third;
        // When the network check returns true, the vote stops here, before any progress is shown
        // or any request is sent.
        if (eventVoteDetailFragment.checkAndShowNetworkStatus()) {
            return;
        }
        eventVoteDetailFragment.showProgress();
        final BbrankDetailRes detail;
        // Both point amounts start at 0 and are filled from the list below.
        final EventVoteInfo eventVoteInfo = new EventVoteInfo(data, detail = eventVoteDetailFragment.bbrankDetail, data2, detail.bbrankUsePointType, 0, 0, user);
        for (final VotePointInfo votePointInfo : (List<VotePointInfo>) list) {
            final String usePointType = votePointInfo.getUsePointType();
            // Type "3" sets the star amount and "2" sets the heart amount. Other types are
            // skipped, a repeated type keeps its last value, and a null type throws from the
            // string switch.
            switch (usePointType) {
                case "3": {
                    eventVoteInfo.setUseStarJelly(votePointInfo.getUsePoint());
                    continue;
                }
                case "2": {
                    eventVoteInfo.setUseHeartJelly(votePointInfo.getUsePoint());
                    continue;
                }
            }
        }
        // The vote value is sent as its decimal string, together with the unfiltered point list.
        final androidx.lifecycle.LiveData result = ApiClient.getInstance().bbRankVote(new BbrankVoteReq(eventVoteDetailFragment.bbrankDetail.bbrankSeq, data.bbrankDetailSeq, data2.group.bbrankDetailGroupSeq, String.valueOf(voteValue), list));
        final String bbrankVotePointSetting = eventVoteDetailFragment.bbrankDetail.bbrankVotePointSetting;
        // Observing with the fragment as lifecycle owner ties result handling to its lifecycle;
        // VoteResultObserver receives the point setting and the prepared vote info.
        result.observe(eventVoteDetailFragment, new VoteResultObserver(eventVoteDetailFragment, bbrankVotePointSetting, 0, eventVoteInfo));
    }

    @Override
    public void a(final com.applovin.impl.i2 item, final com.applovin.impl.o2 event) {
        com.applovin.impl.l.c((com.applovin.impl.l) this.target, (com.applovin.impl.sdk.k) this.first,
                (com.applovin.impl.n) this.second, (com.applovin.impl.o) this.third, item, event);
    }

    @Override
    public void a(final com.applovin.impl.sdk.ad.b ad) {
        AppLovinAdServiceImpl.a((AppLovinAdServiceImpl) this.target, (AppLovinAdLoadListener) this.first,
                (JSONObject) this.second, (com.applovin.impl.u) this.third, ad);
    }

    @Override
    public void a(final com.applovin.impl.sdk.ad.b ad, final String s) {
        com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d) this.target, (com.applovin.impl.sdk.d.a_2) this.first,
                (com.applovin.impl.sdk.c.a_2) this.second, (com.applovin.impl.u) this.third, ad, s);
    }

    @Override
    public void a(final Activity activity) {
        // The activity must be a MaxDebuggerAdUnitDetailActivity, or the cast throws.
        com.applovin.impl.l.b((com.applovin.impl.o2) this.target, (com.applovin.impl.n) this.first,
                (com.applovin.impl.o) this.second, (com.applovin.impl.sdk.k) this.third,
                (MaxDebuggerAdUnitDetailActivity) activity);
    }

    /**
     * Forwards the stored request, handler and selector to load, with the supplied context last.
     */
    @Override
    public void a(final AdContext adContext) {
        ((AdLoader3) this.target).load((AdLoadRequest) this.first, (AdLoadHandler) this.second,
                (com.five_corp.ad.internal.adselector.b) this.third, adContext);
    }
}
