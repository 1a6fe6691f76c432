/*
 * Turns an app link value of the form "host=seq" into navigation. The value is split at the first
 * "=", and the host text is resolved to a LinkHost. A when expression then maps that host to a
 * target: most branches yield an Intent that is started at the end. The charging, community, star,
 * shop and ticket page branches instead open their screen themselves or defer to a user info
 * callback, and return before that point. Hosts in the outer when work without a seq, while every
 * host in the inner when needs a non-empty seq.
 */
package inc.selsaren.passicon.util

import android.content.Intent

import inc.selsaren.passicon.Apps
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.models.LinkHost
import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.ui.contents.StarGroupDetailActivity
import inc.selsaren.passicon.ui.main.MainActivity
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment
import inc.selsaren.passicon.ui.main.community.CommunityInterface
import inc.selsaren.passicon.ui.main.dialogfragment.WelcomeStarListFragment
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment
import inc.selsaren.passicon.ui.main.fragment.EventVoteListFragment
import inc.selsaren.passicon.ui.main.fragment.KBSEnterAwardsDetailFragment
import inc.selsaren.passicon.ui.main.fragment.MnetDetailFragment
import inc.selsaren.passicon.ui.main.fragment.NoticeFragment
import inc.selsaren.passicon.ui.main.vote.fragment.GroupVoteDetailFragment
import inc.selsaren.passicon.ui.main.vote.fragment.NormalVoteDetailFragment
import inc.selsaren.passicon.ui.mediagram.audition.AuditionWebViewActivity
import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity
import inc.selsaren.passicon.ui.navigation.ChargingActivity
import inc.selsaren.passicon.ui.navigation.InquiryHomeActivity
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.ui.navigation.NaviHelper
import inc.selsaren.passicon.ui.navigation.fragment.FAQFragment
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment
import inc.selsaren.passicon.util.helper.ShopLinkHelper

import kotlin.jvm.JvmStatic

object AppLinkHelper {

    @JvmStatic
    fun moveToLink(activity: CoreActivity, value: String) {
        // control is the text before the first "=" and seq is everything after it; "x=1=2" gives
        // "x" and "1=2", and a value with no "=" gives an empty seq.
        val (control, seq) = splitHostPath(value)

        // Host text that findByHost cannot resolve ends the call with nothing opened and nothing
        // logged.
        val linkHost = LinkHost.findByHost(control) ?: return

        try {
            // The when is used as an expression: branches that return leave the function before
            // startActivity, and the rest supply an Intent or null.
            val intent = when (linkHost) {
                LinkHost.HOST_BRANK,
                LinkHost.HOST_EVENT_LIST -> NaviDetailActivity.getIntent(activity, EventVoteListFragment::class.java)

                // These hosts all open MainActivity and pass the raw host text and seq as the
                // "HOST" and "SEQ" extras, leaving the choice of screen to MainActivity; seq may
                // be empty here.
                LinkHost.HOST_HOME,
                LinkHost.HOST_STAR_RANK,
                LinkHost.HOST_VOTE_LIST,
                LinkHost.HOST_MY_HOME -> Intent(activity, MainActivity::class.java).apply {
                    putExtra("HOST", control)
                    putExtra("SEQ", seq)
                }

                LinkHost.HOST_WELCOME_STAR_LIST -> NaviDetailActivity.getIntent(activity, WelcomeStarListFragment::class.java)

                LinkHost.HOST_MY_POINT -> NaviDetailActivity.getIntent(activity, PointFragment::class.java)

                // ChargingActivity.start launches the screen itself, so the branch returns to
                // avoid a second start; cash passes 0 and free passes 1 as the second argument.
                LinkHost.HOST_CHARGE_CASH -> {
                    ChargingActivity.start(activity, 0, "link")
                    return //intent 실행을 하지 않는다.
                }
                LinkHost.HOST_CHARGE_FREE -> {
                    ChargingActivity.start(activity, 1, "link")
                    return //intent 실행을 하지 않는다.
                }
                LinkHost.HOST_NOTICE_LIST -> NaviDetailActivity.getIntent(activity, NoticeFragment::class.java)
                LinkHost.HOST_FAQ_LIST -> NaviDetailActivity.getIntent(activity, FAQFragment::class.java)
                LinkHost.HOST_INQUIRY_LIST -> InquiryHomeActivity.getIntent(activity, true)
                // Ticket home passes an empty string where HOST_TICKET_PAGE passes seq.
                LinkHost.HOST_TICKET_HOME -> TicketWebViewActivity.getIntent(activity, "")
                else -> {
                    // Every host from here on needs a seq; for "x=" or "x" the call logs an error
                    // and returns.
                    if (seq.isEmpty()) {
                        Logger.e("Error - App Link : Seq not found")
                        return
                    }
                    // Stays null for hosts matched by neither when, so nothing is started for
                    // them.
                    var intent2: Intent? = null
                    when (linkHost) {
                        // Same extras as the MainActivity hosts above, but only reached with a
                        // non-empty seq.
                        LinkHost.HOST_VOTE_SITE_LIST -> intent2 = Intent(activity, MainActivity::class.java).apply {
                            putExtra("HOST", control)
                            putExtra("SEQ", seq)
                        }
                        LinkHost.HOST_STAR -> {
                            // The star home URL is built from seq and shown as a dialog on the
                            // activity's fragment manager instead of starting an activity.
                            val fragment = CommunityDialogFragment
                                    .newInstance(CommunityInterface.Url.getUrlStarHome(seq))
                            val fm = activity.supportFragmentManager
                            fragment.show(fm)
                            return  //intent 실행을 하지 않는다.
                        }
                        LinkHost.HOST_GROUP -> intent2 = StarGroupDetailActivity.getIntent(activity, seq)
                        LinkHost.HOST_COMMUNITY -> {
                            // Same dialog as HOST_STAR, but the URL comes from getCustomPath(seq).
                            val fragment = CommunityDialogFragment
                                    .newInstance(CommunityInterface.Url.getCustomPath(seq))
                            val fm = activity.supportFragmentManager
                            fragment.show(fm)
                            return  //intent 실행을 하지 않는다.
                        }
                        LinkHost.HOST_EVENT,
                        LinkHost.HOST_BBRANK -> intent2 = EventVoteDetailFragment.getIntent(activity, seq)

                        LinkHost.HOST_VOTE -> {
                            intent2 = NaviDetailActivity.getIntent(activity, NormalVoteDetailFragment::class.java)
                            // parseInt throws NumberFormatException for a seq such as "12a"; the
                            // outer catch logs it and nothing opens.
                            intent2?.putExtra("board_seq", Integer.parseInt(seq))
                        }
                        LinkHost.HOST_VOTE_GROUP -> {
                            intent2 = NaviDetailActivity.getIntent(activity, GroupVoteDetailFragment::class.java)
                            intent2?.putExtra("board_seq", Integer.parseInt(seq))
                        }
                        // Navigation waits for user info delivered to the callback, so this branch
                        // returns right away and the callback does the moving.
                        LinkHost.HOST_SHOP_REDIRECT -> {
                            //회원상태 체크해서 이동처리...
                            Apps.getInstance().loadUserInfo(object : UserInfoResCallback {
                                override fun onUserInfoRes(userInfoRes: UserInfoRes?) {
                                    // By the time the callback runs the activity may be finishing,
                                    // in which case nothing is shown.
                                    if (activity.isFinishing) return
                                    if (userInfoRes != null) {
                                        // Only a memberStat equal to "5" goes on to the shop link
                                        // with seq; any other value shows the member change
                                        // screen.
                                        if (userInfoRes.memberStat == "5") {
                                            ShopLinkHelper.link(activity, seq, null)
                                        }
                                        else {
                                            //회원상태가 이상코드가 오면
                                            NaviHelper.showIntegrationMemberChange(activity)
                                        }
                                    }
                                    else {
                                        // Null user info means loading failed, so an error dialog
                                        // is shown instead of any navigation.
                                        Utils.showLoadUserInfoErrorDialog(activity, null)
                                        return
                                    }
                                }
                            });
                            return //intent 실행을 하지 않는다.
                        }
                        LinkHost.HOST_TICKET_PAGE -> {
                            //마이스타 체크해서 이동처리...
                            Apps.getInstance().loadUserInfo(object : UserInfoResCallback {
                                override fun onUserInfoRes(userInfoRes: UserInfoRes?) {
                                    if (activity.isFinishing) return
                                    if (userInfoRes != null) {
                                        // With no liked star the my-star setting popup gets seq;
                                        // otherwise the ticket web view opens for seq directly.
                                        if (userInfoRes.getLikeStarInfo() == null) {
                                            //마이스타선택설정 팝업
                                            Utils.showMyStarSettingPop(activity, seq)
                                        } else {
                                            activity.startActivity(TicketWebViewActivity
                                                    .getIntent(activity, seq))
                                        }
                                    }
                                    else {
                                        Utils.showLoadUserInfoErrorDialog(activity, null)
                                        return
                                    }
                                }
                            });
                            return //intent 실행을 하지 않는다.
                        }
                        LinkHost.HOST_AUDITION_PAGE -> {
                            intent2 = AuditionWebViewActivity.getIntent(activity, seq)

                        }
                        LinkHost.HOST_KBSENTER -> {
                            intent2 = KBSEnterAwardsDetailFragment.getIntent(activity, seq)

                        }
                        LinkHost.HOST_MNET_KCON -> {
                            intent2 = MnetDetailFragment.getIntent(activity, seq)
                        }
                        else -> {}
                    }
                    // intent2 is the value of the else branch and may be null.
                    intent2
                }
            }

            intent?.let {
                activity.startActivity(it)
            }
        } catch (e: Exception) {
            // Only the message is logged and the exception is not rethrown, so exceptions from a
            // bad link do not reach the caller.
            Logger.e("App Link Error - ${e.message}")
        }
    }

    /**
     * @param path ex: path=asdshjhgda
     * @return pair(path, asdshjhgda)
     */
    private fun splitHostPath(path: String): Pair<String, String> = path.substringBefore("=") to path.substringAfter("=", "")


}
