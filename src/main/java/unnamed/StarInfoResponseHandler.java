/*
 * Handles API replies for the home screen's LiveData. kind picks which response type is expected
 * and which target LiveData gets the value. A reply counts as successful only when its result code
 * is "0000". Failed or empty replies publish null, so observers see a cleared value rather than
 * stale data.
 */
package unnamed;

import inc.selsaren.passicon.models.api.EventVoteInfoRes;
import inc.selsaren.passicon.models.api.GetContentsGetListRes;
import inc.selsaren.passicon.models.api.GetStarInfoRes;
import inc.selsaren.passicon.models.api.GetWelcomeStarInfoRes;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.HomeStarInfoVo;

public final class StarInfoResponseHandler implements OneArgFunction {
    public final int kind;
    public final HomeViewModel viewModel;

    public StarInfoResponseHandler(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultLiveData target;
        ResultLiveData starInfoTarget;
        HomeStarInfoVo starInfo = null;
        HomeViewModel homeViewModel = this.viewModel;
        // Kinds 0, 1 and 2 each handle one response type; any other value, e.g. 3, handles the
        // star info reply.
        switch (this.kind) {
            case 0:
                target = homeViewModel.contentsData;
                Res contentsRes = (Res) obj;
                NormalRes.NResult contentsResult;
                // A null Res or a null result yields a null code, which fails the "0000" check and
                // publishes null.
                if (ValueChecks.areEqual((contentsRes == null || (contentsResult = (GetContentsGetListRes) contentsRes.result) == null) ? null : contentsResult.code, "0000")) {
                    target.setValue((GetContentsGetListRes) contentsRes.result);
                } else {
                    target.setValue(null);
                }
                break;
            case 1:
                target = homeViewModel.eventVoteInfoData;
                Res voteRes = (Res) obj;
                NormalRes.NResult voteResult;
                if (ValueChecks.areEqual((voteRes == null || (voteResult = (EventVoteInfoRes) voteRes.result) == null) ? null : voteResult.code, "0000")) {
                    // Only the nested event vote info is published, not the whole response.
                    target.setValue(((EventVoteInfoRes) voteRes.result).getEvent_vote_info());
                } else {
                    target.setValue(null);
                }
                break;
            case 2:
                target = homeViewModel.welcomeStarInfoData;
                Res welcomeRes = (Res) obj;
                NormalRes.NResult welcomeResult;
                if (ValueChecks.areEqual((welcomeRes == null || (welcomeResult = (GetWelcomeStarInfoRes) welcomeRes.result) == null) ? null : welcomeResult.code, "0000")) {
                    target.setValue((GetWelcomeStarInfoRes) welcomeRes.result);
                } else {
                    target.setValue(null);
                }
                break;
            default:
                ResultLiveData hasStarTarget = homeViewModel.hasMyStarData;
                starInfoTarget = homeViewModel.starInfoData;
                Res starRes = (Res) obj;
                NormalRes.NResult starResult;
                // On success, hasMyStarData is true only when the response carries star info. On
                // failure it is set to false, never null.
                if (ValueChecks.areEqual((starRes == null || (starResult = (GetStarInfoRes) starRes.result) == null) ? null : starResult.code, "0000")) {
                    GetStarInfoRes getStarInfoRes = (GetStarInfoRes) starRes.result;
                    starInfoTarget.setValue(getStarInfoRes);
                    if (getStarInfoRes != null) {
                        starInfo = getStarInfoRes.getStarInfo();
                    }
                    hasStarTarget.setValue(Boolean.valueOf(starInfo != null));
                } else {
                    starInfoTarget.setValue(null);
                    hasStarTarget.setValue(Boolean.FALSE);
                }
                break;
        }
        // The handler has no value to return, so it always returns the shared unit instance.
        return UnitResult.INSTANCE;
    }
}
