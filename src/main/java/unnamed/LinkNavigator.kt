/*
 * Turns an in-app link of the form host or host=seq into navigation from the given activity.
 * moveToLink splits the link and maps the host through LinkHost.findByHost. For most hosts it then
 * builds an Intent, which a shared final step tags with the caller's from value and starts. For
 * the rest it opens a dialog, the store or a user-info flow directly and returns early. Hosts
 * handled in the outer else branch need a non-empty seq, and the FROM_ constants are values
 * callers can pass as from.
 */
package unnamed

import android.content.Intent
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.models.LinkHost
import inc.selsaren.passicon.ui.contents.StarGroupDetailActivity
import inc.selsaren.passicon.ui.main.MainActivity
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment
import inc.selsaren.passicon.ui.main.community.CommunityInterface
import inc.selsaren.passicon.ui.main.dialogfragment.WelcomeStarListFragment
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment
import inc.selsaren.passicon.ui.main.fragment.EventVoteListFragment
import inc.selsaren.passicon.ui.main.fragment.NoticeFragment
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment
import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment
import inc.selsaren.passicon.ui.mediagram.audition.AuditionWebViewActivity
import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity
import inc.selsaren.passicon.ui.navigation.InquiryHomeActivity
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.ui.navigation.StoreActivity
import inc.selsaren.passicon.ui.navigation.fragment.FAQFragment
import inc.selsaren.passicon.ui.navigation.fragment.PointFragment

object LinkNavigator {

    const val FROM_NOTIFICATION = "notification"
    const val FROM_EVENT_POPUP = "event_popup"
    const val FROM_BANNER = "banner"
    const val FROM_VOTE_DETAIL = "vote_detail"

    @Suppress("UNUSED_VALUE")
    @JvmStatic
    fun moveToLink(context: CoreActivity, link: String, from: String?) {

        // The link is split at the first "=": "abc=42" gives host "abc" and seq "42", and "abc"
        // with no "=" gives seq "".
        val (host, seq) = Pair(
            link.substringBefore("="),
            link.substringAfter("=", "")
        )

        // An unknown host returns silently, without logging anything.
        val find = LinkHost.findByHost(host)
        if (find == null) {
            return
        }

        // The try also covers seq.toInt(): a seq such as "12a" throws NumberFormatException, which
        // is logged below, and nothing is opened.
        try {
            // The intent stays null in branches that navigate on their own and return, and in the
            // inner else, where nothing is opened.
            var intent: Intent? = null
            when (find) {
                LinkHost.HOST_MY_HOME,
                LinkHost.HOST_HOME,
                LinkHost.HOST_STAR_RANK,
                LinkHost.HOST_VOTE_LIST,
                -> {
                    // These hosts all go to MainActivity with the raw host and seq as extras; seq
                    // may be empty here.
                    intent = Intent(context, MainActivity::class.java)
                        .putExtra("HOST", host)
                        .putExtra("SEQ", seq)
                }

                LinkHost.HOST_WELCOME_STAR_LIST -> {
                    intent = NaviDetailActivity.getIntent(
                        context,
                        WelcomeStarListFragment::class.java
                    )
                }
                LinkHost.HOST_EVENT_LIST -> {
                    intent = NaviDetailActivity.getIntent(
                        context,
                        EventVoteListFragment::class.java
                    )
                }
                LinkHost.HOST_MY_POINT -> {
                    intent = NaviDetailActivity.getIntent(
                        context,
                        PointFragment::class.java
                    )
                }
                // The store is started with 0 here and 1 below, and the method returns before the
                // shared step, so from is not attached.
                LinkHost.HOST_CHARGE_CASH -> {
                    StoreActivity.start(context, 0, "link")
                    return
                }
                LinkHost.HOST_CHARGE_FREE -> {
                    StoreActivity.start(context, 1, "link")
                    return
                }
                LinkHost.HOST_NOTICE_LIST -> {
                    intent = NaviDetailActivity.getIntent(
                        context, NoticeFragment::class.java
                    )
                }
                LinkHost.HOST_FAQ_LIST -> {
                    intent = NaviDetailActivity.getIntent(
                        context, FAQFragment::class.java
                    )
                }
                LinkHost.HOST_INQUIRY_LIST -> {
                    intent = InquiryHomeActivity.getIntent(context, true)
                }
                LinkHost.HOST_TICKET_HOME -> {
                    intent = TicketWebViewActivity.getIntent(
                        context,
                        ""
                    )
                }

                else -> {
                    // Every host handled below needs a seq; a link such as "abc=" logs an error
                    // and opens nothing.
                    if (seq.isEmpty()) {
                        AppLog.e("Error - App Link : Seq not found")
                        return
                    }

                    // Hosts with no branch in this inner when fall to else, so the intent stays
                    // null and nothing is started.
                    when (find) {
                        LinkHost.HOST_VOTE_SITE_LIST -> {
                            intent = Intent(context, MainActivity::class.java)
                                .putExtra("HOST", host)
                                .putExtra("SEQ", seq)
                        }

                        LinkHost.HOST_COMMUNITY -> {
                            // The dialog is shown directly and the method returns, so from is not
                            // passed on.
                            val dlg = CommunityDialogFragment.newInstance(
                                CommunityInterface.Url.getCustomPath(seq)
                            )
                            dlg.show(context)
                            return
                        }

                        LinkHost.HOST_EVENT -> {
                            intent = EventVoteDetailFragment.getIntent(
                                context,
                                seq
                            )
                        }

                        LinkHost.HOST_CONTENTS -> {
                            intent = NaviDetailActivity.getIntent(
                                context, VoteDetailFragment::class.java
                            )
                            // applyExtras gets false for the sub-vote flag, the same call used
                            // below for HOST_VOTE.
                            intent?.let {
                                VoteDetailFragment.applyExtras(
                                    it, seq.toInt(), false, from
                                )
                            }
                        }

                        LinkHost.HOST_VOTE_GROUP -> {
                            intent = NaviDetailActivity.getIntent(
                                context, VoteGroupFragment::class.java
                            )
                            // board_seq is passed as an Int, so a non-numeric seq is caught by the
                            // outer try.
                            intent?.putExtra("board_seq", seq.toInt())
                        }

                        // VoteDetailFragment shares a single vote as vote_seq and a group's sub-vote as vote_sub_seq.
                        LinkHost.HOST_VOTE, LinkHost.HOST_VOTE_GROUP_SUB -> {
                            intent = NaviDetailActivity.getIntent(
                                context, VoteDetailFragment::class.java
                            )

                            intent?.let {
                                // The sub-vote flag is true only for HOST_VOTE_GROUP_SUB.
                                VoteDetailFragment.applyExtras(
                                    it, seq.toInt(), find == LinkHost.HOST_VOTE_GROUP_SUB, from
                                )
                            }
                        }

                        LinkHost.HOST_STAR -> {
                            val dlg = CommunityDialogFragment.newInstance(
                                CommunityInterface.Url.getUrlStarHome(seq)
                            )

                            dlg.show(context)

                            // When from is null, the screen entry is recorded with "known".
                            AnalyticsTracker.logScreenEntered(
                                "star_home",
                                from ?: "known",
                            )

                            return
                        }

                        LinkHost.HOST_GROUP -> {
                            intent = StarGroupDetailActivity.getIntent(
                                context,
                                seq
                            )
                        }

                        LinkHost.HOST_SHOP_REDIRECT -> {
                            // seq and mode 0 are handed to LinkUserInfoHandler through
                            // UserInfoLoader; any navigation after that is left to the handler.
                            UserInfoLoader.loadUserInfo(LinkUserInfoHandler(context ,seq, 0))
                            return
                        }

                        LinkHost.HOST_TICKET_PAGE -> {
                            // Same flow as the shop redirect, but with mode 1.
                            UserInfoLoader.loadUserInfo(LinkUserInfoHandler(context ,seq, 1))
                            return
                        }

                        LinkHost.HOST_AUDITION_PAGE -> {
                            intent = AuditionWebViewActivity.getIntent(
                                context,
                                seq
                            )
                        }
                        else -> {}
                    }
                }
            }

            // Every intent-based branch ends here: from is added, even when null, and then the
            // activity is started.
            intent?.let {
                it.putExtra("from", from)
                context.startActivity(it)
            }

        } catch (e: Exception) {
            // Only the exception message is logged, and the user sees no navigation.
            AppLog.e("App Link Error - ${e.message}")
        }
    }

}
