/*
 * Binds the notification switches on the settings screen to AppPreferences. Each switch is first
 * set from its stored value. A click then logs an analytics menu event named after the switch and
 * writes the switch's new state back. A separate row opens the system's per-app notification
 * settings. The marketing and night switches also set data-binding flags for the term texts. The
 * night switch shows as on only when marketing and night notifications are both allowed.
 */
package inc.selsaren.passicon.ui.navigation.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import inc.selsaren.passicon.core.CoreFragment
import inc.selsaren.passicon.ui.main.view.ResizableSwitch
import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.FragmentNotificationSettingsBinding
import unnamed.LayoutResources2
import unnamed.StringResources
import inc.selsaren.passicon.util.autoCleared

/**
 * The layout is inflated by CoreFragment, so onViewCreated only binds the existing view.
 */
class NotificationSettingsFragment : CoreFragment(LayoutResources2.fragment_notification_settings) {
    private var binding by autoCleared<FragmentNotificationSettingsBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNotificationSettingsBinding.bind(view)

        setTitle(StringResources.notification_settings)

        binding.deviceNotiSettings.setOnClickListener {
            // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE opens the system
            // notification page for this app's package.
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
        }

        // Inside this block, the preference getters and setters, including those in the click
        // callbacks, resolve to the AppPreferences instance.
        with(AppPreferences.getInstance()) {
            binding.swService.apply {
                bindSwitch (this, isNoticeNotificationAllowed(), "notice") {
                    setNoticeNotificationAllowed(it)
                }
            }
            binding.vote.buttonSwitch.apply {
                bindSwitch (this, isMyStarVoteNotificationAllowed(), "vote") {
                    setMyStarVoteNotificationAllowed(it)
                }
            }
            binding.community.buttonSwitch.apply {
                bindSwitch(this, isCommunityNotificationAllowed(), "community") {
                    setCommunityNotificationAllowed(it)
                }
            }
            binding.starTalkTalk.buttonSwitch.apply {
                bindSwitch(this, isStarTalkTalkNotificationAllowed(), "star_talk_talk") {
                    setStarTalkTalkNotificationAllowed(it)
                }
            }
            binding.ticket.buttonSwitch.apply {
                bindSwitch(this, isTicketNotificationAllowed(), "ticket") {
                    setTicketNotificationAllowed(it)
                }
            }
            // After storing the value, both term flags follow it: on sets both to true, off sets
            // both to false.
            binding.swEvent.apply {
                bindSwitch(this, isMarketingNotificationAllowed(), "marketing") {
                    setMarketingNotificationAllowed(it)

                    if (it) { // Enable all options
                        with(binding) {
                            setIsCheckedNotificationTerm(true)
                            setIsCheckedNotificationNightTerm(true)
                        }
                    } else { // disable all options
                        with(binding) {
                            setIsCheckedNotificationTerm(false)
                            setIsCheckedNotificationNightTerm(false)
                        }
                    }
                }
            }
            // The start state needs both preferences. If marketing is off and night is stored as
            // on, the switch starts off. Turning it on also sets the term flag to true, while
            // turning it off leaves that flag unchanged.
            binding.swNight.apply {
                bindSwitch(
                    this,
                    (isMarketingNotificationAllowed() && isNightNotificationAllowed()),
                    "noti_nigth_time"
                ) {
                    setNightNotificationAllowed(it)

                    if (it) {
                        with(binding) {
                            setIsCheckedNotificationTerm(true)
                        }
                    }
                }
            }
            // The event flag is set only here, from the marketing switch's start state; clicks in
            // this file do not update it.
            binding.setIsCheckedEvent(binding.swEvent.isChecked)
        }
    }

    /**
     * The start state is set before the listener is attached, so it reaches neither the log nor
     * the callback. On each click, the log is written first. The callback then gets isChecked as
     * it reads when the listener runs.
     */
    private fun bindSwitch(
        switch: ResizableSwitch,
        checked: Boolean,
        logName: String,
        callback: (Boolean) -> Unit
    ) {
        switch.setChecked(checked, false)
        switch.setOnClickListener { view ->
            clickLog(logName)
            callback((view as ResizableSwitch).isChecked)
        }
    }

    // The click log of this screen: a menu click on "notification_settings" named after the switch, as
    // StoreFreeFragment logs its menu clicks on "store".
    private fun clickLog(itemName: String) {
        AnalyticsTracker.logClickMenuEvent("notification_settings", itemName)
    }

    companion object
}
