/*
 * Checks whether the user may vote and then submits the vote, reporting every outcome to a
 * VoteHelperCallback. votePlay builds a helper and calls startVote. startVote derives the vote
 * type, checks the passkey sign-in rule, fetches fresh user info, runs the SMS phone check and
 * then the balance and limit checks, and finally asks the callback to show the vote dialog. A
 * later call to vote posts the chosen point entries and maps the server response code to
 * onChargingSuccess or onFailed. voteType and the two balances are shared state written during
 * startVote and read by the checks and by the request, so vote depends on startVote having
 * completed first.
 */
package inc.selsaren.passicon.util.helper

import android.text.TextUtils
import androidx.fragment.app.Fragment
import unnamed.UserInfoLoader
import inc.selsaren.passicon.Constant
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.http.RfRequestManager
import inc.selsaren.passicon.models.PlayVotePointInfo
import inc.selsaren.passicon.models.VoteAmplitudeData
import inc.selsaren.passicon.models.VoteCheckData
import inc.selsaren.passicon.models.VoteSeqData
import inc.selsaren.passicon.models.api.InsertPlayVoteReq
import inc.selsaren.passicon.models.api.InsertPlayVoteRes
import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.models.api.model.VoteCandidateVO
import inc.selsaren.passicon.models.api.model.VoteDetailVO
import inc.selsaren.passicon.models.api.model.VoteMainVO
import inc.selsaren.passicon.models.api.model.VotePointInfo
import inc.selsaren.passicon.ui.sms.utils.PhoneAuthUtils
import inc.selsaren.passicon.util.Utils
import kotlin.properties.Delegates

/**
 * 보팅을 요청하기 위한 사용자 정보 검사.
 *
 */
class VoteHelper(
    private val activity: CoreActivity,
    private val callback: VoteHelperCallback,
    private val voteCheckData: VoteCheckData,
    private val voteSeqData: VoteSeqData,
    private val voteAmplitudeData: VoteAmplitudeData?
) {
    /**
     * Set at the start of startVote from getVoteType. Reading it before then throws, so the
     * balance check, the limit check and the success message all depend on startVote running
     * first.
     */
    private var voteType: Int by Delegates.notNull()
    /**
     * Star-jelly balance (cashNowPoint) and heart balance (nowPoint) from the latest user info.
     * Each stays 0 if the server omits its field.
     */
    private var userCashPoint = 0
    private var userPoint = 0

    /**
     * passkey 최초 로그인, passkey 최초 로그인 내역 없음
     */
    private fun checkAccountPassikey(): Boolean {
        // Only when the account limit is "1" must the current sign-in type be the passkey OAuth
        // type; any other limit value passes.
        return if ("1".equals(voteCheckData.voteLimitAccount, ignoreCase = true)) {
            Constant.OauthType.PASSIKEY.value == AppFlowHelper.getInstance().signInType
        } else true
    }

    /**
     * 문자 인증
     */
    private fun checkAccountSMSAuth(userInfoRes: UserInfoRes, listener: (Boolean, VoteHelperResult?) -> Unit) {
        if (Utils.equalsIgnoreCase(voteCheckData.voteLimitAccount, "2")) {
            // With limit "2", a user with no phone and a registration time of exactly 0 fails at
            // once, without the phone check call. A null phoneRegDt skips this shortcut.
            if (TextUtils.isEmpty(userInfoRes.phone) && userInfoRes.phoneRegDt != null && userInfoRes.phoneRegDt == 0L) {
                listener(false, VoteHelperResult(ERROR_SMS_AUTH_NO_HISTROY))
                return
            }

            // The second argument tells the check whether a phone is already stored. A true
            // phoneRegister result counts as failure and forwards the returned status code and
            // message. Otherwise a missing phone fails as expired and a stored phone passes.
            PhoneAuthUtils.phoneUpdateCheckNoUI(activity, !TextUtils.isEmpty(userInfoRes.phone)) { phoneRegister, statusCode, message ->
                if (phoneRegister) {
                    listener(false, VoteHelperResult(statusCode, message))
                } else {
                    if (TextUtils.isEmpty(userInfoRes.phone)) {
                        listener(false, VoteHelperResult(ERROR_SMS_AUTH_EXPIRE))
                    } else {
                        listener(true, null)
                    }
                }
            }
        } else {
            listener(true, null)
        }
    }

    /**
     * 최신 사용자 정보를 조회하고 보유 포인트를 갱신
     */
    private fun userInfoJoin(listener: (Boolean, UserInfoRes?, VoteHelperResult?) -> Unit) {
        // The result arrives asynchronously through an observer bound to the activity, so the
        // listener runs later and not before this method returns.
        RfRequestManager.getInstance().selectUserInfo().observe(activity) { response ->
            val userInfoRes = response?.result as? UserInfoRes
            if (userInfoRes == null) {
                listener(false, null, VoteHelperResult(ERROR_NETWORK))
                return@observe
            }

            // Any code other than "0000" is a failure. A numeric code is passed on with the server
            // message, so "6602" becomes 6602, while a non-numeric code falls back to
            // ERROR_NETWORK.
            if (!TextUtils.equals("0000", userInfoRes.code)) {
                try {
                    val code = userInfoRes.code.toInt()
                    listener(false, null, VoteHelperResult(code, userInfoRes.message))
                } catch (e: NumberFormatException) {
                    listener(false, null, VoteHelperResult(ERROR_NETWORK))
                }
                return@observe
            }

            // Only on success is the fresh info cached and the balances updated. This happens
            // before the listener runs, so the later checks read the new values.
            UserInfoLoader.setUserInfo(userInfoRes)
            userInfoRes.nowPoint?.let {
                userPoint = it.toInt()
            }
            userInfoRes.cashNowPoint?.let {
                userCashPoint = it.toInt()
            }

            listener(true, userInfoRes, null)
        }
    }

    /**
     * 사용자 유료별 잔액이 부족
     */
    private fun userPointLowCheck(): Boolean {
        when (voteType) {
            // Types whose point type is "3" need the star balance to cover the price; for example,
            // a balance of 40 against a price of 50 fails.
            2, 5, 8, 11, 13 -> {
                if (userCashPoint < voteCheckData.voteUsePointAmt) {
                    return false
                }
            }

            // Types whose point type is neither "1" nor "3" pass if either the heart balance or
            // twice the star balance covers the price. For example, price 100, hearts 30 and stars
            // 50 passes, since 50 * 2 is not below 100. Types 1, 4, 7 and 10 reach the final
            // return and pass.
            3, 6, 9, 12, 14 -> {
                 // heart지만 별빛젤리로 투표를 하려할때
                if (userPoint < voteCheckData.voteUsePointAmt && userCashPoint * 2 < voteCheckData.voteUsePointAmt) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 투표가능 횟수/남은 포인트 확인
     */
    private fun voteLimitCntCheck(): Boolean {
        // Count-limited types need at least one vote left. With voteLimitCnt 10 and
        // myVoteCountAggr 10 the difference is 0 and the check fails. Types 13 and 14 are not
        // checked and pass.
        when (voteType) {
            1, 2, 3, 7, 8, 9 -> {
                if (voteCheckData.voteLimitCnt - voteCheckData.myVoteCountAggr > 0) {
                    return true
                }
                return false
            }

            /**
             * 이순간 후보자 기준 이순간 투표 무료 제한
             */
            4, 5, 6 -> {
                // Types 4 to 6 also need candidateMyUsePointAggr to be exactly 0, so any nonzero
                // value blocks the vote even when votes are left.
                if (voteCheckData.voteLimitCnt - voteCheckData.myVoteCountAggr > 0 && voteCheckData.candidateMyUsePointAggr == 0) {
                    return true
                }
                return false
            }

            /**
             * 이순간 후보자 기준 1일 무료 투표제한
             */
            10, 11, 12 -> {
                // Types 10 to 12 apply the same rule using candidateMyTodayUsePointAggr instead.
                if (
                    voteCheckData.voteLimitCnt - voteCheckData.myVoteCountAggr > 0 &&
                    voteCheckData.candidateMyTodayUsePointAggr == 0) {
                    return true
                }
                return false
            }
        }
        return true
    }

    /**
     * 이순간 투표 > 투표하기 요청
     * @param votePointInfoList
     */
    private fun votePlayVote(votePointInfoList: List<VotePointInfo>) {
        activity.showProgress()

        // This second list is built only for the analytics log. Each entry adds the balance of its
        // point type at request time: "3" takes the star balance, "2" the heart balance and
        // anything else 0.
        val votePointInfoList2: MutableList<PlayVotePointInfo> = ArrayList()
        var jelly: Int
        var changeJelly: Long = -1
        var haveStarJelly: Long = -1
        for (voteInfo in votePointInfoList) {
            jelly = if (voteInfo.usePointType == "3") {
                userCashPoint
            } else if (voteInfo.usePointType == "2") {
                userPoint
            } else {
                0
            }

            // When a star entry appears on a vote whose own point type is not "3", the star
            // balance and that entry's amount are kept for the jelly-exchange log. With several
            // such entries the last one wins, and -1 means none was found.
            if (voteInfo.usePointType == "3" && voteCheckData.voteUsePointType != "3") {
                haveStarJelly = userCashPoint.toLong()
                changeJelly = voteInfo.usePoint.toLong()
            }

            votePointInfoList2.add(PlayVotePointInfo(voteInfo.usePointType, voteInfo.usePoint, voteInfo.useCount, jelly))
        }

        // 보팅하기
        val req = InsertPlayVoteReq(voteSeqData.voteSeq!!, voteSeqData.voteDetailSeq!!, voteSeqData.candidateSeq!!, voteSeqData.detailCandidateSeq!!, voteCheckData.voteUsePointType, votePointInfoList)

        // The progress shown above is hidden as soon as any response arrives, before the result is
        // examined.
        RfRequestManager.getInstance().insertPlayVoteV2(req).observe(activity) { insertPlayVoteResData ->

            activity.hideProgress()

            // A missing or differently typed result is reported as ERROR_NETWORK.
            if (insertPlayVoteResData?.result as? InsertPlayVoteRes == null) {
                callback.onFailed(VoteHelperResult(ERROR_NETWORK))
                return@observe
            }

            // 투표가 종료되었습니다.
            if (activity.checkRespCode(insertPlayVoteResData, "6602")) {
                // Known server codes replace the server message with a local string while keeping
                // the numeric code.
                val msg = activity.getString(R.string.not_vote_period)
                callback.onFailed(VoteHelperResult(code = insertPlayVoteResData.result.code.toInt(), message =  msg))
                return@observe
            }

            // 하루 제한 투표 횟수를 초과 했습니다.
            if (activity.checkRespCode(insertPlayVoteResData, "6607")) {
                val msg = activity.getString(R.string.vote_fail_nocount)
                callback.onFailed(VoteHelperResult(code = insertPlayVoteResData.result.code.toInt(), message =  msg))
                return@observe
            }

            // 젤리 부족
            if (activity.checkRespCode(insertPlayVoteResData, "7009")
                or activity.checkRespCode(insertPlayVoteResData, "7022")
                or activity.checkRespCode(insertPlayVoteResData, "6615")
            ) {
                // Each of the three codes checked above maps to the same short-balance message.
                val msg = activity.getString(R.string.vote_short_jelly)
                callback.onFailed(VoteHelperResult(code = insertPlayVoteResData.result.code.toInt(), message =  msg))
                return@observe
            }

            // 투표 성공 GA 로그
            if (activity.checkRespCode(insertPlayVoteResData, "0000")) {
                // 젤리 교환 GA 로그
                if (changeJelly > 0) {
                    // Sent only when a star entry with a positive amount was recorded while
                    // building the list.
                    GoogleAnalyticsHelper.track(
                        "service_log_change_jelly",
                        GoogleAnalyticsHelper.Utils.transferChangeJelly(changeJelly, haveStarJelly, "y")
                    )
                }

                // Vote analytics are sent only when analytics data was supplied, with the
                // remaining count taken from the response.
                voteAmplitudeData?.run {
                    GoogleAnalyticsHelper.track(
                        "service_log_vote",
                        GoogleAnalyticsHelper.Utils.transferVoteAndSetProperties(
                            this,
                            votePointInfoList2,
                            insertPlayVoteResData.result.voteRemainCnt
                        )
                    )
                }

                // The message follows the limit period: types 1 to 6 come from voteLimitCntType
                // "1" and use the period text, and types 7 to 12 come from "2" and use the daily
                // text. Types 13 and 14 get the plain success text.
                when (voteType) {
                    // 기간 기준 남은 투표 수 안내
                    1, 2, 3, 4, 5, 6 -> {
                        val msg = activity.getString(
                            R.string.vote_success_period,
                            insertPlayVoteResData?.result?.voteRemainCnt.toString()
                        )
                        callback.onChargingSuccess(VoteHelperResult(code = insertPlayVoteResData.result.code.toInt(), message =  msg))

                    }
                    // 1일 기준 남은 투표 수 안내
                    7, 8, 9, 10, 11, 12 -> {
                        val msg = activity.getString(
                            R.string.vote_success_today,
                            insertPlayVoteResData?.result?.voteRemainCnt.toString()
                        )
                        callback.onChargingSuccess(VoteHelperResult(code = insertPlayVoteResData.result.code.toInt(), message =  msg))

                    }

                    else -> {
                        val msg = activity.getString(
                            R.string.vote_success
                        )
                        callback.onChargingSuccess(VoteHelperResult(code = insertPlayVoteResData.result.code.toInt(), message =  msg))
                    }
                }
                return@observe
            }

            // 그 외 응답코드는 서버 메시지로 실패 처리
            try {
                // Any other code fails with the server message. A non-numeric code becomes
                // ERROR_NETWORK.
                callback.onFailed(VoteHelperResult(code = insertPlayVoteResData.result.code.toInt(), message = insertPlayVoteResData.result.message))
            } catch (e: NumberFormatException) {
                callback.onFailed(VoteHelperResult(ERROR_NETWORK))
            }
        }
    }

    /**
     * Runs the checks in a fixed order. The synchronous passkey check runs before any request. The
     * balance and limit checks run only after userInfoJoin has refreshed the balances, and the
     * dialog is shown only if every step passes. Each failure reports once through onFailed and
     * stops the chain.
     */
    fun startVote() {
        // 최초 로그인 필요기능, 최초 로그인 내역이 없습니다.
        voteType = getVoteType(
            voteCheckData.voteLimitCntType,
            voteCheckData.voteLimitCandidate,
            voteCheckData.voteUsePointType
        )
        if (!checkAccountPassikey()) {
            callback.onFailed(VoteHelperResult(ERROR_PASSIKEY_AUTH_NO_HISTORY))
            return
        }

        // 회원가입 여부와 관계없이 최신 정보 불러오기.
        userInfoJoin { success, userInfoRes, result ->

            if (success) {
                // 문자 인증 가입이 필요한 기능입니다.
                checkAccountSMSAuth(userInfoRes!!) { successSMS, resultSMS ->

                    if (!successSMS) {
                        // checkAccountSMSAuth supplies a non-null result on each of its failure
                        // paths.
                        callback.onFailed(resultSMS!!)
                        return@checkAccountSMSAuth
                    }

                    if (!userPointLowCheck()) {
                        callback.onFailed(VoteHelperResult(ERROR_USER_POINT_LOW))
                        return@checkAccountSMSAuth
                    }

                    if (!voteLimitCntCheck()) {
                        callback.onFailed(VoteHelperResult(ERROR_VOTE_COUNT_LOW))
                        return@checkAccountSMSAuth

                    }
                    // The star balance is passed before the heart balance. A later call to vote
                    // reads the same balances set during these checks.
                    callback.showVoteDialogFragment(voteType, userCashPoint, userPoint, voteCheckData)

                }
            }else {
                // userInfoJoin supplies a non-null result on each of its failure paths.
                callback.onFailed(result!!)
            }
        }
    }

    fun vote(voteAccList: List<VotePointInfo>) {
        // Returns without voting whenever checkAndShowNetworkStatus reports true.
        if (activity.checkAndShowNetworkStatus()) return

        // 투표 타입 3일 때만 투표 요청
        when (voteSeqData.voteType) {
            // Only a voteSeqData.voteType of 3 submits a vote; any other value does nothing. This
            // value comes from the caller and is separate from the computed voteType field.
            3 -> {
                votePlayVote(voteAccList)
            }
        }
    }

    companion object {
        /**
         * Client-side error codes carried in VoteHelperResult, alongside numeric server codes;
         * ERROR_NETWORK covers a missing or unreadable response.
         */
        const val ERROR_PASSIKEY_AUTH_NO_HISTORY: Int = 7900

        const val ERROR_USERINFO_JOIN_FAIL: Int = 7901

        const val ERROR_SMS_AUTH_NO_HISTROY: Int = 7902

        const val ERROR_SMS_AUTH_IMPOSSIBLE: Int = 7903

        const val ERROR_SMS_AUTH_EXPIRE: Int = 7904

        const val ERROR_USER_POINT_LOW: Int = 7905

        const val ERROR_VOTE_COUNT_LOW: Int = 7906

        const val ERROR_VOTE_INSERT_FAIL: Int = 7907

        const val ERROR_NETWORK: Int = 7999

        /**
         * 투표 제한 조건과 사용 포인트 타입으로 투표 타입(1~14) 계산
         */
        @JvmStatic
        fun getVoteType(voteLimitCntType: String, voteLimitCandidate: String, voteUsePointType: String): Int {
            // Limit count type "1" gives types 1 to 6, "2" gives 7 to 12, and anything else gives
            // 13 or 14. Within the first two groups, candidate limit "0" picks the lower three,
            // and then point type "1" adds 0, "3" adds 1 and anything else adds 2. For example,
            // ("2", "5", "3") gives 11. For 13 and 14 the candidate limit is ignored.
            return if (TextUtils.equals(voteLimitCntType, "1")) {
                if (TextUtils.equals(voteLimitCandidate, "0")) {
                    if (TextUtils.equals(voteUsePointType, "1")) {
                        1
                    } else if (TextUtils.equals(voteUsePointType, "3")) {
                        2
                    } else {
                        3
                    }
                } else {
                    if (TextUtils.equals(voteUsePointType, "1")) {
                        4
                    } else if (TextUtils.equals(voteUsePointType, "3")) {
                        5
                    } else {
                        6
                    }
                }
            } else {
                if (TextUtils.equals(voteLimitCntType, "2")) {
                    if (TextUtils.equals(voteLimitCandidate, "0")) {
                        if (TextUtils.equals(voteUsePointType, "1")) {
                            7
                        } else if (TextUtils.equals(voteUsePointType, "3")) {
                            8
                        } else {
                            9
                        }
                    } else {
                        if (TextUtils.equals(voteUsePointType, "1")) {
                            10
                        } else if (TextUtils.equals(voteUsePointType, "3")) {
                            11
                        } else {
                            12
                        }
                    }
                } else {
                    if (TextUtils.equals(voteUsePointType, "3")) {
                        13
                    } else {
                        14
                    }
                }
            }
        }

        @JvmStatic
        fun votePlay(
            voteType: Int, fragment: Fragment, callback: VoteHelperCallback, item: VoteCandidateVO,
            resData: VoteMainVO, resDetailData: VoteDetailVO
        ): VoteHelper {
            // Builds VoteCheckData from the detail and the candidate item, puts the given voteType
            // into VoteSeqData, and wraps all three sources as analytics data before delegating.
            return votePlay(
                fragment,
                callback,
                VoteCheckData.invoke(
                    candidateName = item.candidateName,
                    candidateDesc = item.candidateDesc,
                    candidateMyUsePointAggr = item.myUsePointAggr,
                    candidateMyTodayUsePointAggr = item.myTodayUsePointAggr,
                    voteLimitAccount = resDetailData.voteLimitAccount,
                    voteUsePointType = resDetailData.voteUsePointType,
                    voteLimitCandidate = resDetailData.voteLimitCandidate,
                    voteLimitCntType = resDetailData.voteLimitCntType,
                    voteLimitCnt = resDetailData.voteLimitCnt,
                    myVoteCountAggr = resDetailData.myVoteCountAggr,
                    voteUsePointAmt = resDetailData.voteUsePointAmt
                ),
                VoteSeqData(
                    voteType,
                    resDetailData.voteSeq,
                    resDetailData.voteDetailSeq,
                    item.candidateSeq,
                    item.detailCandidateSeq
                ),
                VoteAmplitudeData(resData, resDetailData, item)
            )
        }

        @JvmStatic
        fun votePlay(
            fragment: Fragment,
            callback: VoteHelperCallback,
            voteCheckData: VoteCheckData,
            voteSeqData: VoteSeqData,
            voteAmplitudeData: VoteAmplitudeData?
        ): VoteHelper {

            // The cast throws unless the fragment is attached to a CoreActivity. The helper starts
            // its checks immediately and is returned, so the caller can later call vote on the
            // same instance.
            val activity = fragment.activity as CoreActivity

            val voteHelper = VoteHelper(activity, callback, voteCheckData, voteSeqData, voteAmplitudeData)
            voteHelper.startVote()
            return voteHelper
        }
    }
}
