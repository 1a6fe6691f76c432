/*
 * Handles several unrelated API responses, with type choosing the response and how the three
 * stored objects are read. Types 0 and 1 serve the event vote detail fragment: 0 maps a vote
 * submission's error codes to messages or, on success, shows the remaining votes and reloads, and
 * 1 checks the user's balance before a vote dialog or confirm. Types 2 and 3 turn a result code
 * into a flag for a callback, 4 applies a gender change on the profile screen, and any other type
 * finishes a ranking vote.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.BbrankData;
import inc.selsaren.passicon.models.EventVoteInfo;
import inc.selsaren.passicon.models.SelsarenRankingVoteInfo;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.ResVoteCnt;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;
import inc.selsaren.passicon.ui.main.fragment.StarRankingFragment;
import inc.selsaren.passicon.ui.navigation.ProfileActivity;

import java.util.List;

public final class VoteResultObserver implements Observer {

    public final int type;
    public final Object owner;
    public final Object secondArg;
    public final Object firstArg;

    /**
     * owner, firstArg and secondArg take obj, obj2 and obj3 in that order; their real types depend
     * on type and are checked only by the casts in onChanged, where a mismatch throws
     * ClassCastException.
     */
    public VoteResultObserver(Object obj, Object obj2, int i, Object obj3) {
        this.type = i;
        this.owner = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    /**
     * Shortcut for type 3: the message goes into firstArg and the activity into secondArg,
     * matching how case 3 reads them.
     */
    public VoteResultObserver(ThreeArgFunction callback, CoreActivity activity, String message) {
        this.type = 3;
        this.owner = callback;
        this.secondArg = activity;
        this.firstArg = message;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:

                final Res res = (Res) obj;
                final EventVoteDetailFragment fragment = (EventVoteDetailFragment) this.owner;
                final String msg = (String) this.firstArg;
                final EventVoteInfo vote = (EventVoteInfo) this.secondArg;
                fragment.hideProgress();
                // Known failure codes are checked first, each with its own message; 4304 also
                // offers a charge button and logs the charge prompt.
                if (fragment.checkResponseCode(res, "4300")) {
                    fragment.showMessage(fragment.getString(StringResources.not_vote_period), fragment.getString(StringResources.btn_ok), null, null);
                } else if (fragment.checkResponseCode(res, "4302")) {
                    Toast.makeText(fragment.getActivity(), fragment.getString(StringResources.input_point_over_1), Toast.LENGTH_SHORT).show();
                } else if (fragment.checkResponseCode(res, "4304")) {
                    fragment.showMessage(fragment.getString(StringResources.vote_short_jelly), fragment.getString(StringResources.photo_buy_popup_gochargebtn), new ChargeClickListener(fragment), fragment.getString(StringResources.btn_close));
                    AnalyticsTracker.INSTANCE.track("view_pop_induce_charge", null);
                } else if (fragment.checkResponseCode(res, "4305")) {
                    fragment.showMessage(fragment.getString(StringResources.over_vote_count), fragment.getString(StringResources.btn_ok), null, null);
                } else if (fragment.checkResponseCode(res, "4307")) {
                    fragment.showMessage(fragment.getString(StringResources.over_vote_count_per_day), fragment.getString(StringResources.btn_ok), null, null);
                } else if (!fragment.showResponseDialog(res, null)) {
                    // With no message, limit type 2 picks the per-day text and any other type the
                    // per-period text, both filled with remainingVoteCnt; for example type 2 with
                    // 3 votes left shows the today text with 3.
                    if (TextUtils.isEmpty(msg)) {
                        if (TextUtils.equals("2", fragment.bbrankDetail.bbrankLimitType)) {
                            Toast.makeText(fragment.getActivity(), fragment.getString(StringResources.vote_success_today, String.valueOf(((ResVoteCnt) res.result).remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(fragment.getActivity(), fragment.getString(StringResources.vote_success_period, String.valueOf(((ResVoteCnt) res.result).remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                        }
                    } else if ("Y".equalsIgnoreCase(fragment.bbrankDetail.bbrankLimitYn)) {
                        if ("2".equalsIgnoreCase(fragment.bbrankDetail.bbrankLimitType)) {
                            Toast.makeText(fragment.getActivity(), fragment.getString(StringResources.vote_success_today, String.valueOf(((ResVoteCnt) res.result).remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(fragment.getActivity(), fragment.getString(StringResources.vote_success_period, String.valueOf(((ResVoteCnt) res.result).remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(fragment.getActivity(), fragment.getString(StringResources.vote_success), Toast.LENGTH_SHORT).show();
                    }
                    AnalyticsTracker.INSTANCE.track("service_log_event_vote", ShareDataMapper.INSTANCE.transferEventVote(vote, Integer.valueOf(((ResVoteCnt) res.result).remainingVoteCnt)));
                    // -1 is Activity.RESULT_OK, so the hosting activity reports success to its
                    // caller; the detail is then reloaded for the same board.
                    fragment.getActivity().setResult(-1);
                    fragment.loadDetail(fragment.boardSeq);
                    LightPopupAds.showLightPopupAfterVote(fragment.requireActivity());
                }
                return;
            case 1:

                final Res res2 = (Res) obj;
                final EventVoteDetailFragment fragment2 = (EventVoteDetailFragment) this.owner;
                final BbrankData bbrankData = (BbrankData) this.firstArg;
                final BbrankDetailRes.GroupItem selectedGroup = (BbrankDetailRes.GroupItem) this.secondArg;
                fragment2.hideProgress();
                if (!fragment2.showResponseDialog(res2, null)) {
                    UserInfoLoader.setUserInfo((UserInfoRes) res2.result);
                    // votePoint defaults to 1 and stays 1 when the setting cannot be parsed as a
                    // number.
                    int votePoint = 1;
                    try {
                        votePoint = Integer.parseInt(fragment2.bbrankDetail.bbrankVotePointSetting);
                    } catch (NumberFormatException ignored) {

                    }

                    String bbrankUsePointType = fragment2.bbrankDetail.bbrankUsePointType;
                    switch (bbrankUsePointType) {
                        // Type 2 needs nowPoint; with user input allowed the balance is heart
                        // jelly plus twice star jelly, so 5 heart and 3 star give 11, otherwise
                        // heart jelly alone is checked.
                        case "2":
                            if (((UserInfoRes) res2.result).getNowPoint() == null) {
                                AppLog.debug("EventVoteDetailFragment res.result.getNowPoint is null");
                            } else if ("y".equalsIgnoreCase(fragment2.bbrankDetail.bbrankVotePointUserInputYn)) {
                                int totalJelly = ((UserInfoRes) res2.result).getHeartJelly() + ((UserInfoRes) res2.result).getStarJelly() * 2;
                                // Only a false result from checkJellyBalance lets the flow reach a
                                // dialog; a true result stops it here.
                                if (!fragment2.checkJellyBalance(totalJelly, votePoint, 1)) {
                                    fragment2.showVoteDialog(bbrankData, selectedGroup, (UserInfoRes) res2.result, votePoint);
                                }
                            } else if (!fragment2.checkJellyBalance(((UserInfoRes) res2.result).getHeartJelly(), votePoint, 1)) {
                                fragment2.showVoteConfirm(bbrankData, selectedGroup, (UserInfoRes) res2.result);
                            }
                            break;
                        // Type 3 needs cashNowPoint and checks star jelly alone, passing 0 instead
                        // of 1 as the last argument.
                        case "3":
                            if (((UserInfoRes) res2.result).getCashNowPoint() == null) {
                                AppLog.debug("EventVoteDetailFragment res.result.getCashNowPoint is null");
                            } else if ("y".equalsIgnoreCase(fragment2.bbrankDetail.bbrankVotePointUserInputYn)) {
                                if (!fragment2.checkJellyBalance(((UserInfoRes) res2.result).getStarJelly(), votePoint, 0)) {
                                    fragment2.showVoteDialog(bbrankData, selectedGroup, (UserInfoRes) res2.result, votePoint);
                                }
                            } else if (!fragment2.checkJellyBalance(((UserInfoRes) res2.result).getStarJelly(), votePoint, 0)) {
                                fragment2.showVoteConfirm(bbrankData, selectedGroup, (UserInfoRes) res2.result);
                            }
                            break;
                        // Any other usage type skips the balance check and goes straight to the
                        // confirm.
                        default:
                            fragment2.showVoteConfirm(bbrankData, selectedGroup, (UserInfoRes) res2.result);
                            break;
                    }
                }
                return;
            case 2:

                final CoreActivity coreActivity = (CoreActivity) this.owner;
                final String errorMessage = (String) this.firstArg;
                final SingleArgFunction function1 = (SingleArgFunction) this.secondArg;
                final NormalRes.NResult result = (NormalRes.NResult) obj;
                // A null result or empty code is shown as a network-state error, and the callback
                // is not called.
                if (result == null || TextUtils.isEmpty(result.code)) {
                    CommonUtils.showErrorNetworkStateDialog(coreActivity, null);
                } else if (RuntimeChecks.areEqual(result.code, "2501")) {
                    CommonUtils.showDialog(coreActivity, errorMessage, coreActivity.getString(StringResources.btn_ok), null);
                    if (function1 != null) {
                        function1.invoke(Boolean.TRUE);
                    }
                } else if (RuntimeChecks.areEqual(result.code, "0000")) {
                    if (function1 != null) {
                        function1.invoke(Boolean.FALSE);
                    }
                } else {
                    coreActivity.showResponseDialog(result, null);
                }
                return;
            case 3:

                final ThreeArgFunction callback = (ThreeArgFunction) this.owner;
                final CoreActivity coreActivity2 = (CoreActivity) this.secondArg;
                final String errorMessage2 = (String) this.firstArg;
                final NormalRes.NResult result2 = (NormalRes.NResult) obj;
                // 7999 is reported when there is no usable response code
                if (result2 != null && !TextUtils.isEmpty(result2.code)) {
                    if (RuntimeChecks.areEqual(result2.code, "2501")) {
                        CommonUtils.showDialog(coreActivity2, errorMessage2, coreActivity2.getString(StringResources.btn_ok), null);
                        if (callback != null) {
                            callback.invoke(Boolean.TRUE, Integer.parseInt(result2.code), errorMessage2);
                        }
                    } else if (RuntimeChecks.areEqual(result2.code, "0000")) {
                        if (callback != null) {
                            callback.invoke(Boolean.FALSE, Integer.parseInt(result2.code), result2.message);
                        }
                    } else if (callback != null) {
                        // A code that is not numeric makes parseInt throw, so the catch sends the
                        // fallback instead.
                        try {
                            callback.invoke(Boolean.TRUE, Integer.parseInt(result2.code), result2.message);
                        } catch (NumberFormatException e2) {
                            callback.invoke(Boolean.TRUE, 7999, "");
                        }
                    }
                } else if (callback != null) {
                    callback.invoke(Boolean.TRUE, 7999, "");
                }
                return;
            case 4:

                final NormalRes.NResult res3 = (NormalRes.NResult) obj;
                final ProfileActivity activity = (ProfileActivity) this.owner;
                final String gender = (String) this.firstArg;
                final String genderText = (String) this.secondArg;
                activity.hideProgress();
                // Only when showResponseDialog returns false is anything changed: the first
                // argument becomes the label text and the second is set on the screen's user info,
                // when present, and on the loader's user info.
                if (!activity.showResponseDialog(res3, null)) {
                    activity.binding.tvGender.setText(gender);

                    if (activity.userInfo != null) {
                        activity.userInfo.setGender(genderText);
                    }

                    UserInfoRes currentUserInfo = UserInfoLoader.getUserInfoOrDefault();
                    currentUserInfo.setGender(genderText);

                    Toast.makeText(activity, StringResources.toast_change_gender_complete, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                NormalRes voteRes = (NormalRes) obj;
                StarRankingFragment fragment3 = (StarRankingFragment) owner;
                SelsarenRankingVoteInfo selectedVote = (SelsarenRankingVoteInfo) firstArg;
                List groups = (List) secondArg;
                fragment3.hideProgress();
                // A missing response or result offers a retry dialog whose listener holds the
                // fragment, the vote and the groups.
                if (voteRes == null || voteRes.result == null) {
                    CommonUtils.showErrorNetwork2ButtonDialog(fragment3.requireActivity(), new RankVoteRetryListener(fragment3, selectedVote, groups));
                    return;
                }
                try {
                    // On 0000 the list scrolls to the top, paging restarts by loading page 1, and
                    // success is shown and logged; any other code shows the server message as a
                    // toast.
                    if ("0000".equalsIgnoreCase(voteRes.result.code)) {
                        fragment3.recyclerView.getLayoutManager().scrollToPosition(0);
                        fragment3.currentPage = 0;
                        fragment3.loadVoteList(1);
                        Toast.makeText(fragment3.getActivity(), StringResources.vote_success, Toast.LENGTH_SHORT).show();
                        AnalyticsTracker.INSTANCE.track("service_log_rank_vote", ShareDataMapper.INSTANCE.transferRankVote(fragment3.voteRankType, selectedVote));
                        // starcode takes the fragment's current selection's star code, falls back
                        // to its group code, and stays null when nothing is selected.
                        String starcode = null;
                        if (fragment3.selectedVote != null) {
                            starcode = fragment3.selectedVote.starCd;
                            if (starcode == null) {
                                starcode = fragment3.selectedVote.grpCd;
                            }
                        }
                        // starcodeMatch compares this vote's star code with the fragment's current
                        // selection and stays false when either side is missing.
                        boolean starcodeMatch = false;
                        if (fragment3.selectedVote != null && selectedVote.getStarCd() != null) {
                            starcodeMatch = selectedVote.getStarCd().equals(fragment3.selectedVote.starCd);
                        }
                        // Star code and name fall back to group code and name when absent; the
                        // used votes are passed both as is and doubled, so 10 votes give 10 and
                        // 20.
                        AnalyticsTracker.logCompletedVote(null, null, fragment3.pendingStarCode, selectedVote.getVoteSubject(), selectedVote.getStarCd() == null ? selectedVote.getGroupCd() : selectedVote.getStarCd(), selectedVote.getStarNm() == null ? selectedVote.getGroupNm() : selectedVote.getStarNm(), selectedVote.getUseVotes(), 2L * selectedVote.getUseVotes(), starcode, starcodeMatch);
                        LightPopupAds.showLightPopupAfterVote(fragment3.requireActivity());
                    } else {
                        Toast.makeText(fragment3.getActivity(), voteRes.result.message, Toast.LENGTH_SHORT).show();
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
