package com.zenvitec.sdk

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.component.RouletteComponentView
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModel
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubActivity
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import inc.selsaren.passicon.util.helper.ADHelper
import inc.selsaren.passicon.util.helper.ZenvitecADHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BoosterTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            SdkTestSupport.server.addBoosterBanner(SdkTestSupport.APP_ID, JsonParser.parseString(
                """{"campaign_id":"42","sub_title":"Daily","first_title":"Check in","second_title":"every day",
                   "image_url":"","background_color":"#FFFFFF"}""").asJsonObject)
            SdkTestSupport.server.addBoosterCampaign(SdkTestSupport.APP_ID, JsonParser.parseString(
                """{"id":"42","page":{"page_type":"attendance_a_01","page_id":"p42","page_detail":{"toolbar_text":"Daily check-in",
                   "first_title":"Check in today","second_title":"for a reward","guide_message":"Come back tomorrow",
                   "button_text":"Attend","button_url":"/attend","button_enable":true,"status_message":"","today":"2026-12-16",
                   "calendar_description":[],"attended_date":[],"highlighted_date":[],"notice":[]}}}""").asJsonObject)
            SdkTestSupport.server.setBoosterConfig(SdkTestSupport.APP_ID, JsonParser.parseString(
                """{"sdk_enable":true,"color":{"main":"#3366FF","sub1":"#6699FF","sub2":"#99CCFF"},"auto_swipe_interval":3000,
                   "plugins":{"pointsystem":true,"gifticon":true,"ticket":true,
                   "naverpay":{"is_enabled":false,"entry_view_message":"","exchange_text":"","landing_url":""}},"entries":[]}""").asJsonObject)
            SdkTestSupport.server.setBoosterPointSystem(SdkTestSupport.APP_ID, JsonParser.parseString(
                """{"point_unit":"P","description":"My points","icon_url":""}""").asJsonObject)
            SdkTestSupport.server.addBoosterListEntry(SdkTestSupport.APP_ID, JsonParser.parseString(
                """{"label":"Daily","name":"Check in every day","icon":"","campaign_id":"43"}""").asJsonObject)
            SdkTestSupport.server.addBoosterCampaign(SdkTestSupport.APP_ID, JsonParser.parseString(
                """{"id":"43","reward_amount":10,"page":{"page_type":"attendance_a_01","page_id":"p43","page_detail":{
                   "toolbar_text":"Attendance","first_title":"Attend every day","second_title":"10 P a day","guide_message":"",
                   "button_text":"Attend","button_url":"","button_enable":true,"status_message":"","today":"",
                   "calendar_description":[],"attended_date":[],"highlighted_date":[],"notice":[]}}}""").asJsonObject)
            SdkTestSupport.server.addBoosterCampaign(SdkTestSupport.APP_ID, JsonParser.parseString(
                """{"id":"44","reward_amount":25,"reward_message":{"title":"Stamped!","body":"25 jelly for today","button_text":"Got it"},
                   "page":{"page_type":"attendance_a_01","page_id":"p44","page_detail":{"toolbar_text":"Jelly stamps",
                   "first_title":"Stamp every day","second_title":"25 jelly a day","guide_message":"Come back tomorrow",
                   "button_text":"Attend","button_url":"","button_enable":true,"status_message":"","today":"",
                   "calendar_description":[],"attended_date":[],"highlighted_date":[],"notice":["One stamp a day"]}}}""").asJsonObject)
        }
    }

    /**
     * The SDK's start inits Booster and login sets its user (a profile event reaches the server); the hub's
     * Booster banner shows the server's campaign banner, and its click opens that campaign's page, which loads it.
     */
    @Test
    fun hubBannerShowsServersCampaignAndOpensIt() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-z17")
        assertTrue(BuzzBooster.isInitialized())
        SdkTestSupport.await {
            SdkTestSupport.server.boosterEvents().any { it["event_name"].asString == "bb_set_user_profile" && it["user_id"].asString == "user-z17" }
        }

        var result: String? = null
        val listener = object : BannerFragmentListener {
            override fun onError() { result = "error" }
            override fun onLoading() {}
            override fun onSuccess() { result = "ok" }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = FrameLayout(activity).apply { id = android.view.View.generateViewId() }.also { activity.setContentView(it) }
        activity.supportFragmentManager.beginTransaction().replace(host.id, BuzzBooster.getBannerFragment(listener)!!).commitNow()
        SdkTestSupport.await { result != null }
        assertEquals("ok", result)

        val list = host.findViewById<RecyclerView>(R.id.bannerRecyclerView)
        list.measure(1080, 600); list.layout(0, 0, 1080, 600)
        val card = list.getChildAt(0)
        assertEquals("Check in", card.findViewById<TextView>(R.id.bannerTitleFirstText).text.toString())
        card.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started)
        assertEquals(CampaignActivity::class.java.name, started.component?.className)

        // the campaign page loads the banner's campaign from the server
        val page = Robolectric.buildActivity(CampaignActivity::class.java, started).setup().get()
        val content = page.findViewById<android.view.ViewGroup>(android.R.id.content)
        SdkTestSupport.await { texts(content).contains("Check in today") }
        assertTrue(texts(content).contains("Attend"))
    }

    /**
     * BuzzBooster.showHome opens the home, which holds the point, my rewards and campaign list fragments (it threw
     * ClassCastException on a bare View): they show the member's points, gift card and ticket counts and the campaign
     * list as the server keeps them; a tap on the points opens their history (it threw: no container for its fragments).
     */
    @Test
    fun homeShowsPointsMyRewardsAndCampaignList() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-home")
        SdkTestSupport.server.boosterMember(SdkTestSupport.APP_ID, "user-home").apply {
            points = 1200; tickets = 2
            pointHistory.add(JsonParser.parseString(
                """{"id":1,"point_amount":1200,"date":"2026-12-01T09:00:00","title":"Welcome points","description":"Joined"}""").asJsonObject)
        }
        repeat(3) {
            SdkTestSupport.server.addBoosterGifticon(SdkTestSupport.APP_ID, "user-home", JsonParser.parseString(
                """{"id":"h$it","tag_text":"","title":"Voucher $it","date":"2027-01-31T00:00:00","state":"idle","image_url":""}""").asJsonObject)
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzBooster.getInstance().showHome(activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        val content = home.findViewById<android.view.ViewGroup>(android.R.id.content)
        SdkTestSupport.await { texts(content).containsAll(listOf("1200", "P", "Gift cards", "3", "Ticket", "2", "Check in every day")) }
        assertTrue(texts(content).contains("Events"))

        // a tap on the points opens their history
        home.findViewById<android.view.View>(R.id.pointContainerView).performClick()
        val history = Robolectric.buildActivity(PointRedemptionHistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val historyContent = history.findViewById<android.view.ViewGroup>(android.R.id.content)
        SdkTestSupport.await { texts(historyContent).containsAll(listOf("Welcome points", "Joined", "1200")) }
    }

    /**
     * The member's point history holds more than a page; scrolled to the first page's end, which the list
     * reports twice before the next page arrives, the history asks the next page once and holds each entry once (it
     * asked the next page twice and listed it twice).
     */
    @Test
    fun pointHistoryScrolledToItsEndAsksTheNextPageOnce() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-history")
        SdkTestSupport.server.boosterMember(SdkTestSupport.APP_ID, "user-history").apply {
            points = 250
            repeat(25) {
                pointHistory.add(JsonParser.parseString(
                    """{"id":${it + 1},"point_amount":10,"date":"2026-12-01T09:00:00","title":"Reward $it","description":"Daily"}""").asJsonObject)
            }
        }
        val pages = "GET /buzzbooster/sdk/${SdkTestSupport.APP_ID}/pointsystem/point-redemption-history"
        val asked = SdkTestSupport.server.callCount(pages)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzBooster.getInstance().showHome(activity)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        SdkTestSupport.await { texts(home.findViewById(android.R.id.content)).contains("250") }
        home.findViewById<android.view.View>(R.id.pointContainerView).performClick()
        val history = Robolectric.buildActivity(PointRedemptionHistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SdkTestSupport.await { texts(history.findViewById(android.R.id.content)).contains("Reward 0") }
        val fragment = history.supportFragmentManager.findFragmentByTag("PointRedemptionHistoryFragment")!!
        val model = ViewModelProvider(fragment)[PointRedemptionHistoryViewModel::class.java]
        val loaded = { (model.viewState.value as? PointRedemptionHistoryViewModel.ViewState.Loaded)?.items?.size }
        assertEquals(20, loaded())

        repeat(2) { model.handleLastVisibleItem(15) }     // the first page's end, reported again before the next page
        SdkTestSupport.await { loaded() == 25 }
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals(25, loaded())
        assertEquals(2, SdkTestSupport.server.callCount(pages) - asked)
    }

    /**
     * "Attend" on an attendance campaign asks the campaign's action url, which records today for the member: the
     * page marks today on the calendar in the brand colour and the button is off; opened again, the page shows the
     * same, and the day was recorded once (the button asks nothing more).
     */
    @Test
    fun attendMarksTodayOnceOnTheCalendar() {
        val page = openCampaign("user-attend", "43", "Attend every day")
        val content = page.findViewById<android.view.ViewGroup>(android.R.id.content)
        assertFalse(todayCell(content).isAttended())

        val button = content.findViewById<TextView>(R.id.actionButton)
        assertTrue(button.isClickable)
        button.performClick()
        SdkTestSupport.await { todayCell(content).isAttended() }
        assertFalse(button.isClickable)
        val member = SdkTestSupport.server.boosterMember(SdkTestSupport.APP_ID, "user-attend")
        assertEquals(setOf(java.time.LocalDate.now().toString()), member.attendance["43"])
        assertEquals(10, member.points)

        val again = Robolectric.buildActivity(CampaignActivity::class.java, page.intent).setup().get()
        val againContent = again.findViewById<android.view.ViewGroup>(android.R.id.content)
        SdkTestSupport.await { texts(againContent).contains("Attend every day") }
        assertTrue(todayCell(againContent).isAttended())
        againContent.findViewById<TextView>(R.id.actionButton).performClick()
        repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals(1, SdkTestSupport.server.callCount("GET /buzzbooster/sdk/${SdkTestSupport.APP_ID}/campaigns/43/attendance"))
    }

    /**
     * The app's member, signed in as the app does (ZenvitecADHelper, through the BuzzAdBenefit facade), is Booster's
     * user too: the hub shows the Booster banner, and a tap on it opens the Booster home (the facade gave Booster no user:
     * the banner was 0 px high and asked the server nothing).
     */
    @Test
    fun appMembersHubShowsBoosterBannerThatOpensHome() {
        SdkTestSupport.init()
        SdkTestSupport.server.addBoosterBanner(SdkTestSupport.APP_ID, JsonParser.parseString(
            """{"destination":"home","sub_title":"Booster","first_title":"My rewards","second_title":"points and gift cards",
               "image_url":"","background_color":"#FFFFFF"}""").asJsonObject)
        val activity = appMember("user-z17app")
        runBlocking { BuzzBenefitInternal.getPrivacyPolicyManager()!!.grantConsent() }
        BuzzAdFeed.Builder().feedConfig(FeedConfig.Builder("7101").build()).build().show(activity)
        val hub = Robolectric.buildActivity(BenefitHubActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()

        // the carousel shows the first banner, then swipes on by itself to the next
        SdkTestSupport.await { banner(hub.window.decorView, "Check in") != null }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        SdkTestSupport.tap(banner(hub.window.decorView, "My rewards")!!)
        assertEquals(HomeActivity::class.java.name, shadowOf(hub).nextStartedActivity.component?.className)
    }

    /**
     * On a phone-sized screen the campaign page scrolls under its toolbar to Attend and the notice below it (its
     * content was squeezed: Attend 0 px high); Attend on a campaign with a reward message shows the message as a card (it
     * threw NullPointerException: its button had no background to tint), and the card's button closes it.
     */
    @Test
    fun attendShowsTheRewardMessageAndItsButtonClosesIt() {
        val content = openCampaign("user-reward", "44", "Stamp every day").findViewById<android.view.ViewGroup>(android.R.id.content)
        val notice = content.findViewById<android.view.View>(R.id.noticeView)
        dragUp(content, content.height.toFloat())       // to the page's end: the notice under Attend lies in the window
        assertTrue(IntArray(2).also(notice::getLocationInWindow)[1] + notice.height <= content.rootView.height)
        SdkTestSupport.tap(content.findViewById(R.id.actionButton))

        var dialog: android.app.Dialog? = null
        SdkTestSupport.await { dialog = ShadowDialog.getLatestDialog(); dialog?.isShowing == true }
        val card = dialog!!.window!!.decorView
        assertEquals(listOf("Stamped!", "25 jelly for today", "Got it"), texts(card).filter { it.isNotEmpty() })
        SdkTestSupport.tap(card.findViewById<TextView>(R.id.confirmButton))
        assertFalse(dialog!!.isShowing)
        assertEquals(25, SdkTestSupport.server.boosterMember(SdkTestSupport.APP_ID, "user-reward").points)
    }

    /**
     * A campaign page opened while Booster has no member, loaded once the member is set, pads its content by the
     * system bars' insets as a page opened with the member does.
     */
    @Test
    fun pageOpenedBeforeTheMemberIsSetFitsTheSystemBars() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-late")
        val member = BuzzBooster.user
        BuzzBooster.setUser(null)
        val page = Robolectric.buildActivity(CampaignActivity::class.java,
            CampaignActivity.makeStartActivityIntent(SdkTestSupport.init(), "43")).setup().get()
        BuzzBooster.setUser(member)
        val content = page.findViewById<android.view.ViewGroup>(android.R.id.content)
        SdkTestSupport.await { texts(content).contains("Attend every day") }
        ViewCompat.dispatchApplyWindowInsets(content, WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 63, 0, 42)).build())
        assertEquals(listOf(63, 42), listOf(content.paddingTop, content.paddingBottom))
    }

    /**
     * The app's member taps "Gift cards" on the Booster home: the gift cards page lists the member's gift cards as
     * the server keeps them (it threw IllegalArgumentException: no view for its list's container), and a tap on a
     * claimed one opens it. The home's gift card tile counts the cards the page lists (it counted a number of its own).
     */
    @Test
    fun giftCardsTileListsTheMembersGiftCards() {
        SdkTestSupport.init()
        SdkTestSupport.server.addBoosterGifticon(SdkTestSupport.APP_ID, "user-gifts", JsonParser.parseString(
            """{"id":"g1","tag_text":"","title":"Coffee voucher","date":"2027-01-31T00:00:00","state":"downloaded",
               "image_url":"http://127.0.0.1/g1.png"}""").asJsonObject)
        SdkTestSupport.server.addBoosterGifticon(SdkTestSupport.APP_ID, "user-gifts", JsonParser.parseString(
            """{"id":"g2","tag_text":"","title":"Cinema ticket","date":"2027-02-28T00:00:00","state":"idle","image_url":""}""").asJsonObject)
        var tileCount = ""
        val page = openFromHome("user-gifts", "Gift cards", GifticonListActivity::class.java) { home ->
            tileCount = texts(shownText(home, "Gift cards")!!.parent as android.view.View).single { it != "Gift cards" }
        }
        SdkTestSupport.await { shownText(page.window.decorView, "Coffee voucher") != null && shownText(page.window.decorView, "Cinema ticket") != null }
        assertEquals(page.findViewById<RecyclerView>(R.id.gifticonRecyclerView).childCount.toString(), tileCount)
        SdkTestSupport.tap(shownText(page.window.decorView, "Coffee voucher")!!)
        assertEquals(GifticonActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    /**
     * The app's member opens the referral page from the Booster home's list, types a friend's referral code,
     * taps Verify, then Complete: the server records the referral for both, the campaign's reward card shows, and the
     * member's points and point history hold the campaign's reward (it credited nothing).
     */
    @Test
    fun friendsReferralCodeIsVerifiedRecordedAndRewarded() {
        SdkTestSupport.init()
        SdkTestSupport.server.addBoosterCampaign(SdkTestSupport.APP_ID, JsonParser.parseString(
            """{"id":"45","reward_amount":100,"reward_message":{"title":"Welcome, friend!","body":"100 P for you both","button_text":"OK"},
               "page":{"page_type":"referral_a_01","page_id":"p45","page_detail":{"toolbar_text":"Invite friends",
               "first_title":"Invite a friend","second_title":"100 P each","guide_message":"","code_description":"My code",
               "button_text":"Copy","status_message":"","navigate_enable":true,"referral_message":"Join me","notice":[],
               "error_message":""}}}""").asJsonObject)
        SdkTestSupport.server.addBoosterListEntry(SdkTestSupport.APP_ID, JsonParser.parseString(
            """{"label":"Friends","name":"Enter a friend's code","icon":"","destination":"referral"}""").asJsonObject)
        val friend = SdkTestSupport.server.boosterMember(SdkTestSupport.APP_ID, "user-friend")
        val page = openFromHome("user-referred", "Enter a friend's code", ReferralActivity::class.java)

        SdkTestSupport.await { shownText(page.window.decorView, "Verify") != null }
        page.findViewById<TextView>(R.id.referralCodeEditText).text = friend.referralCode
        SdkTestSupport.tap(shownText(page.window.decorView, "Verify")!!)
        SdkTestSupport.await { shownText(page.window.decorView, "Verified") != null }
        SdkTestSupport.tap(shownText(page.window.decorView, "Complete")!!)
        var dialog: android.app.Dialog? = null
        SdkTestSupport.await { dialog = ShadowDialog.getLatestDialog(); dialog?.isShowing == true }
        assertEquals(listOf("Welcome, friend!", "100 P for you both", "OK"), texts(dialog!!.window!!.decorView).filter { it.isNotEmpty() })
        assertEquals(1, friend.referrals)
        assertEquals(friend.referralCode, SdkTestSupport.server.boosterMember(SdkTestSupport.APP_ID, "user-referred").referredBy)
        assertEquals(100, SdkTestSupport.server.boosterMember(SdkTestSupport.APP_ID, "user-referred").points)
        assertEquals(listOf(100), SdkTestSupport.server.boosterMember(SdkTestSupport.APP_ID, "user-referred").pointHistory.map { it["point_amount"].asInt })
    }

    /**
     * The hub's Booster banner goes to the back stack while its auto swipe waits: the swipe goes with the
     * banner's view (it ran on the cleared view once the interval ran out and threw), and the banner shows again on back.
     */
    @Test
    fun bannerOnTheBackStackStopsItsAutoSwipe() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-banner-back")
        var result: String? = null
        val listener = object : BannerFragmentListener {
            override fun onError() { result = "error" }
            override fun onLoading() {}
            override fun onSuccess() { result = "ok" }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = FrameLayout(activity).apply { id = android.view.View.generateViewId() }.also { activity.setContentView(it) }
        activity.supportFragmentManager.beginTransaction().replace(host.id, BuzzBooster.getBannerFragment(listener)!!).commitNow()
        SdkTestSupport.await { result != null }
        assertEquals("ok", result)

        val thrown = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown.add(e) }
        try {
            activity.supportFragmentManager.beginTransaction().replace(host.id, androidx.fragment.app.Fragment())
                .addToBackStack(null).commit()
            activity.supportFragmentManager.executePendingTransactions()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))   // past the 3 s interval
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), thrown)

        activity.supportFragmentManager.popBackStackImmediate()
        SdkTestSupport.await { host.findViewById<RecyclerView>(R.id.bannerRecyclerView)?.isShown == true }
    }

    /**
     * A result campaign's page, left and come back to, loads again and shows its result once (adding the
     * result's view a second time threw IllegalStateException: the view already had a parent).
     */
    @Test
    fun resultPageShowsItsResultOnceAfterComingBack() {
        SdkTestSupport.server.addBoosterCampaign(SdkTestSupport.APP_ID, JsonParser.parseString(
            """{"id":"46","page":{"page_type":"result_a_01","page_id":"p46","page_detail":{"toolbar_text":"Lucky draw",
               "body":"You won a coffee","notice":[],"label":"Results","name":"This week's winners"}}}""").asJsonObject)
        SdkTestSupport.init()
        SdkTestSupport.login("user-result")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzBooster.getInstance().showCampaign(activity, "46")
        val controller = Robolectric.buildActivity(CampaignActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val content = controller.get().findViewById<android.view.ViewGroup>(android.R.id.content)
        SdkTestSupport.await { texts(content).contains("You won a coffee") }

        controller.pause().resume()
        SdkTestSupport.await { SdkTestSupport.server.callCount("GET /buzzbooster/sdk/${SdkTestSupport.APP_ID}/campaigns/46") == 2 }
        repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals(1, texts(content).count { it == "You won a coffee" })
    }

    /**
     * A roulette given no layout params (its renderView allows none) still renders: a finished one tracks the
     * wheel's end (setting the null params threw before it).
     */
    @Test
    fun rouletteWithoutLayoutParamsStillRenders() {
        SdkTestSupport.init()
        SdkTestSupport.login("user-roulette")
        val events = mutableListOf<String>()
        val listener = object : UserEventListener {
            override fun onUserEvent(userEvent: UserEvent) { events.add(userEvent.name) }
        }
        BuzzBooster.getInstance().addUserEventListener(listener)
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val items = listOf(RouletteComponent.RouletteItem("10 P", ""), RouletteComponent.RouletteItem("20 P", ""))
            RouletteComponentView(activity).renderView(RouletteComponent(items, RouletteComponent.State.DONE, 1, null), null,
                BrandColorTheme("#3366FF", "#6699FF", "#99CCFF", "#3366FF", "#6699FF", "#99CCFF"), null)
        } finally {
            BuzzBooster.getInstance().removeUserEventListener(listener)
        }
        // Only the roulette's own events count: tab-show events of earlier tests may still arrive.
        assertEquals(listOf("bb_roulette_spin_wheel_end"), events.filter { it.startsWith("bb_roulette") })
    }

    /** An activity of the app with [user] signed in as the app does it (ZenvitecADHelper, through the BuzzAdBenefit facade). */
    private fun appMember(user: String): FragmentActivity {
        ZenvitecADHelper.logOut()       // a member an earlier test signed in leaves, as the app's logout does
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ZenvitecADHelper(activity, user).showOfferwall(object : ADHelper.IOfferwallShowCallback {
            override fun onSuccess() {}
            override fun onFailed(result: ADHelper.ResultError) {}
        })                                  // before the session: refused, and the member is signed in
        SdkTestSupport.await { ZenvitecADHelper.isSessionReady }
        SdkTestSupport.await {
            SdkTestSupport.server.boosterEvents().any { it["event_name"].asString == "bb_set_user_profile" && it["user_id"].asString == user }
        }
        return activity
    }

    /** The [page] that [user], signed in as the app does it, opens by tapping [entry] on the Booster home (first shown to [seen]). */
    private fun <T : android.app.Activity> openFromHome(user: String, entry: String, page: Class<T>, seen: (android.view.View) -> Unit = {}): T {
        val activity = appMember(user)
        BuzzBooster.getInstance().showHome(activity)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        SdkTestSupport.await { shownText(home.window.decorView, entry) != null }
        seen(home.window.decorView)
        SdkTestSupport.tap(shownText(home.window.decorView, entry)!!)
        return Robolectric.buildActivity(page, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** Campaign [id]'s page, opened by Booster for a signed-in [user], once it shows [title]. */
    private fun openCampaign(user: String, id: String, title: String): CampaignActivity {
        SdkTestSupport.init()
        SdkTestSupport.login(user)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        BuzzBooster.getInstance().showCampaign(activity, id)
        val page = Robolectric.buildActivity(CampaignActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val content = page.findViewById<android.view.ViewGroup>(android.R.id.content)
        SdkTestSupport.await { texts(content).contains(title) }
        return page
    }

    /** A finger's drag up by [dy] px from the middle of [view]. */
    private fun dragUp(view: android.view.View, dy: Float) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val root = view.rootView
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        (1..10).forEach { root.dispatchTouchEvent(MotionEvent.obtain(0, it * 20L, MotionEvent.ACTION_MOVE, x, y - dy * it / 10, 0)) }
        root.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x, y - dy, 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The hub's Booster banner card that shows [title]. */
    private fun banner(view: android.view.View, title: String): android.view.View? =
        view.findViewById<RecyclerView>(R.id.bannerRecyclerView)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
                it.findViewById<TextView>(R.id.bannerTitleFirstText).text.toString() == title && it.left >= 0 && it.right <= list.width
            }
        }

    /** The calendar's cell marked "Today". */
    private fun todayCell(view: android.view.View): CalendarCell =
        cells(view).single { it.findViewById<TextView>(R.id.bottomTextView).text.toString() == "Today" }

    private fun cells(view: android.view.View): List<CalendarCell> = when (view) {
        is CalendarCell -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { cells(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** An attended day's cell is filled with the brand's main colour. */
    private fun CalendarCell.isAttended(): Boolean =
        (findViewById<android.view.View>(R.id.cellLayout).background as GradientDrawable).color?.defaultColor == Color.parseColor("#3366FF")

    /** The shown text view that reads [text]. */
    private fun shownText(view: android.view.View, text: String): TextView? =
        if (view is android.view.ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { shownText(view.getChildAt(it), text) }
        else (view as? TextView)?.takeIf { it.isShown && it.text.toString() == text }

    private fun texts(view: android.view.View): List<String> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())
}
