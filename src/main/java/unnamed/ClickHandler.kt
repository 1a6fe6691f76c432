/*
 * A single click listener whose integer kind picks one of many unrelated actions, and each action
 * casts the shared target to the type it expects. Because the cast happens inside the branch, a
 * kind that does not match its target fails with a ClassCastException only when the view is
 * clicked, not when the listener is built. Kinds 0 through 28 have their own branches, and any
 * other value, including a negative one, falls to the else branch. Neither field changes after
 * construction, so one instance always performs the same action.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.zenvitec.buzzad.benefit.nativead.presentation.OnOverlayClickListener

import inc.selsaren.passicon.ui.intro.OAuthLoginActivity
import inc.selsaren.passicon.ui.intro.TermsActivity
import inc.selsaren.passicon.ui.intro.UserJoinActivity
import inc.selsaren.passicon.ui.main.ReplyContentsActivity
import inc.selsaren.passicon.ui.main.SiteCommentsActivity
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.PlanetOrderSettingDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.SelectBottomDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.SelectCandidateDialogFragment
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetBannerFragment
import inc.selsaren.passicon.ui.main.fragment.planet.PlanetFragment
import inc.selsaren.passicon.ui.main.view.ResizableSwitch
import inc.selsaren.passicon.ui.mediagram.ticket.TicketWebViewActivity
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.ui.navigation.fragment.NotificationSettingsFragment
import inc.selsaren.passicon.ui.navigation.fragment.SetCheeringStarFragment
import inc.selsaren.passicon.ui.navigation.fragment.SettingLangFragment
import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment

/**
 * Shared click listener: [kind] selects which action runs against [target].
 */
class ClickHandler(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * Several branches also read the clicked view (its id, its tag or a keyed tag), so one
     * listener attached to sibling buttons can tell them apart.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as OnOverlayClickListener).onOverlayClick()
            }
            1 -> {
                val fragment = target as NotificationSettingsFragment
                // On Android 8.0 (API 26) and later, the per-app notification settings screen is
                // opened with the package name passed as an extra. Older versions lack that
                // action, so the app details page is opened through a package: URI instead.
                val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent("android.settings.APP_NOTIFICATION_SETTINGS").apply {
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when the click arrives.
                        putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().packageName)
                    }
                } else {
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .apply { data = Uri.parse("package:" + fragment.requireContext().packageName) }
                }
                fragment.startActivity(intent)
            }
            2 -> {
                val activity = target as OAuthLoginActivity
                // Passes SettingLangFragment's class to NaviDetailActivity.getIntent. This is the
                // same fragment whose confirm button is handled by kind 17.
                activity.startActivity(
                    NaviDetailActivity.getIntent(
                        activity,
                        SettingLangFragment::class.java
                    )
                )
            }
            3 -> {
                val delegate = target as PasswordToggleDelegate
                val editText = delegate.editText
                if (editText != null) {
                    // The cursor position is captured before the transformation method is swapped,
                    // so it can be put back afterwards.
                    val selection = editText.selectionEnd
                    // If the text is currently masked, the mask is removed; otherwise it is
                    // applied, so each click flips between hidden and visible.
                    val endIconMode = delegate.editText?.transformationMethod is PasswordTransformationMethod
                    if (endIconMode) {
                        delegate.editText!!.transformationMethod = null
                    } else {
                        delegate.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection, and setSelection rejects that
                    // value, so the position is restored only when it is zero or more.
                    if (selection >= 0) {
                        delegate.editText!!.setSelection(selection)
                    }
                    // Runs after the swap so the end icon can reflect the new masked or visible
                    // state.
                    delegate.refreshEndIcon()
                }
            }
            4 -> {
                val fragment = target as PlanetBannerFragment
                // context is null once the fragment is detached, and in that case neither the
                // analytics event nor the link action runs.
                if (fragment.context != null) {
                    AdAnalytics.click("banner", "ad_planet", null, fragment.titleKo)
                    CommonUtils.moveLinkAction(fragment.context, fragment.actionType, fragment.actionValue, "ad_planet")
                }
            }
            5 -> {
                val fragment = target as PlanetFragment
                // The dialog is shown on the parent fragment manager, tagged with its own class
                // name, and is given a PlanetOrderListener wrapping this fragment. Kind 6 closes
                // this same dialog.
                PlanetOrderSettingDialogFragment().show(
                    fragment.parentFragmentManager,
                    PlanetOrderSettingDialogFragment::class.java.name,
                    PlanetOrderListener(fragment)
                )
            }
            6 -> {
                (target as PlanetOrderSettingDialogFragment).dismiss()
            }
            7 -> {
                // Passes the negation of the current fullscreen flag to updateIsFullscreen, so
                // repeated clicks alternate between the two states.
                val controlView = target as PlayerPanel
                val currentValue = controlView.isFullscreen
                controlView.updateIsFullscreen(!currentValue)
            }
            8 -> {
                val controlView = (target as PlayerAudioOptions).controlView
                val player = controlView.player
                // command 29: track selection parameters can be changed
                if (player != null && player.isCommandAvailable(29)) {
                    // New parameters are built from the player's current ones, with overrides for
                    // this track type cleared and the type re-enabled. The menu row is then given
                    // the auto label.
                    val parameters = player.trackSelectionParameters
                    // track type 1: audio
                    PlayerNullness.castNonNull(controlView.player)
                        .trackSelectionParameters = parameters.buildUpon()
                        .clearOverridesOfType(1)
                        .setTrackTypeDisabled(1, /* disabled= */ false)
                        .build()

                    // Position 1 of the settings list gets the auto label so that the menu text
                    // matches the cleared overrides.
                    controlView.subtitleView.setSubTextAtPosition(
                        1, controlView.resources.getString(PlayerStrings.exo_track_selection_auto)
                    )
                    // The dialog closes only on this path. If the player is null or the command is
                    // unavailable, the click does nothing and the dialog stays open.
                    controlView.dialog.dismiss()
                }
            }
            9 -> {
                val holder = target as PlayerPanel.OptionHolder
                val controlView = holder.controlView
                // Positions 0 and 1 dispatch the panel's first and second options. Any other
                // position, including RecyclerView.NO_POSITION (-1) while the holder is unbound,
                // just dismisses the dialog.
                val index = holder.bindingAdapterPosition

                // anchorView is read once and handed to whichever option is dispatched.
                val override = controlView.anchorView
                if (index == 0) {
                    controlView.dispatchSelection(
                        controlView.first,
                        PlayerChecks.checkNotNull(
                            override,
                        )
                    )
                } else if (index == 1) {
                    controlView.dispatchSelection(
                        controlView.second,
                        PlayerChecks.checkNotNull(
                            override,
                        )
                    )
                } else {
                    controlView.dialog.dismiss()
                }
            }
            10 -> {
                val controlView = (target as PlayerTextOptions).controlView
                val player = controlView.player
                // Unlike kind 8, this branch leaves the menu label alone. Besides clearing text
                // overrides, it resets the preferred text language to null and the role flags to 0
                // before the dialog closes.
                if (player != null && player.isCommandAvailable(29)) {
                    val parameters = player.trackSelectionParameters
                    // track type 3: text
                    player.trackSelectionParameters = parameters.buildUpon()
                        .clearOverridesOfType(3)
                        .setIgnoredTextSelectionFlags(-3)
                        .setPreferredTextLanguage(null)
                        .setPreferredTextRoleFlags(0)
                        .build()
                    controlView.dialog.dismiss()
                }
            }
            11 -> {
                val visibility = target as PlayerPanelVisibility
                // resetHideCallbacks is called on every click, even when the view's id matches
                // neither overflow button.
                visibility.resetHideCallbacks()
                // The clicked view's id picks the direction: the show button starts the show
                // animator and the hide button starts the hide animator.
                if (view.id == PlayerIds.exo_overflow_show) {
                    visibility.showAnimator.start()
                } else if (view.id == PlayerIds.exo_overflow_hide) {
                    visibility.hideAnimator.start()
                }
            }
            12 -> {
                val activity = target as ReplyContentsActivity
                var replyMessage = activity.binding.editText.text.toString()

                // When checkAndShowNetworkStatus returns true, the click ends here and nothing is
                // submitted.
                if (activity.checkAndShowNetworkStatus()) {
                    return
                }
                // The text is passed on exactly as typed, an empty string included. No emptiness
                // check happens in this branch.
                activity.presenter.submitComment(activity, replyMessage)
            }
            13 -> {
                (target as ResizableSwitch).toggle()
            }
            14 -> {
                (target as SelectBottomDialogFragment).dismiss()
            }
            15 -> {
                (target as SelectCandidateDialogFragment).dismiss()
            }
            16 -> {
                val fragment = target as SetCheeringStarFragment
                val title = fragment.getString(AppStrings.mystar_remove)
                val positiveBtnText = fragment.getString(AppStrings.btn_ok)
                val negativeBtnText = fragment.getString(AppStrings.btn_cancel)
                // The confirmation dialog is built from three string resources, and a
                // CheeringStarDialogClickListener wrapping the fragment is passed in for its
                // buttons.
                CommonUtils.showDialog(fragment.requireActivity(), title, positiveBtnText, negativeBtnText, CheeringStarDialogClickListener(fragment))
            }
            17 -> {
                val fragment = target as SettingLangFragment
                val selectedCode = fragment.languageAdapter.selectedLocaleCode
                AppLog.d("${fragment.languageAdapter.selectedPosition} / $selectedCode")

                // TextUtils.isEmpty treats null and the empty string alike, so either one closes
                // the screen without changing anything.
                if (TextUtils.isEmpty(selectedCode)) {
                    // 선택된 언어가 없는 경우 - 변경없음으로 종료
                    fragment.activity!!.finish()

                } else {

                    // 같은 언어를 선택한 경우엔 변경 없이 종료
                    if (CommonUtils.equalsIgnoreCase(fragment.localeCode, selectedCode)) {
                        fragment.activity!!.finish()

                    } else {

                        // The network check runs only once the selected code differs from the
                        // current one. A true result stops here and leaves the screen open.
                        if (fragment.checkAndShowNetworkStatus()) {
                            return
                        }

                        // Before sign-in completes, the new code is stored in AppPreferences,
                        // applied with changeLocaleCode, announced on the event bus, and then the
                        // activity finishes. If sign-in is complete or the activity is null, the
                        // else branch runs instead.
                        if (!FlowPreferences.getInstance().signInComplete && fragment.activity != null) {
                            AppPreferences.getInstance().localeCode = selectedCode
                            CommonUtils.changeLocaleCode(fragment.activity)

                            // 언어변경 이벤트 전송
                            AppEventBus.getDefault()
                                .post(AppConstants.BusEvent2(MyStarEventType.CHANGED_LOCALE))

                            fragment.activity!!.finish()

                        } else {
                            fragment.showProgress()
                            // Signed-in path: progress is shown and updateLang's LiveData is
                            // observed with the fragment's view lifecycle, so the UserInfoCallback
                            // (kind 9) is detached if the view is destroyed first.
                            ApiClient.getInstance().updateLang(selectedCode)
                                .observe(fragment.viewLifecycleOwner, UserInfoCallback(9, fragment, selectedCode))
                        }
                    }
                }
            }
            18 -> {
                val activity = target as SiteCommentsActivity
                var replyMessage = activity.binding.editText.text.toString()

                if (activity.checkAndShowNetworkStatus()) {
                    return
                }

                // Uses the same network guard as kind 12, but calls the API directly. Progress is
                // shown, then insertSiteReply's result is observed with the activity as lifecycle
                // owner and handled by ResponseHandler (kind 2).
                activity.showProgress()
                ApiClient.getInstance()
                    .insertSiteReply(activity.siteSeq.value, replyMessage)
                    .observe(activity, LiveDataObserverAdapter(ResponseHandler(activity, 2)))
            }
            19 -> {
                (target as DismissibleItem).dismiss()
            }
            20 -> {
                val fragment = target as StoreFreeFragment
                val tag = view.tag
                // The view's tag, compared against AppIds values, picks which info popup to show
                // after an analytics event is logged. A tag matching neither does nothing.
                if (tag == AppIds.btnVideoAd) {
                    AnalyticsLogger.logClickMenuEvent("store", "video_ad_info")
                    MessageDialogFragment.showWhenResumed(fragment,
                        fragment.getString(AppStrings.video_ad),
                        fragment.getString(AppStrings.video_ad_popup_info_text)
                    )
                } else if (tag == AppIds.btnLottery) {
                    AnalyticsLogger.logClickMenuEvent("store", "lottery_info")
                    MessageDialogFragment.showWhenResumed(fragment,
                        fragment.getString(AppStrings.sp_lottery),
                        fragment.getString(AppStrings.lottery_popup_info_text)
                    )
                }
            }
            21 -> {
                VideoPanel.updateSelection(target as VideoPanel)
            }
            22 -> {
                val controlView = (target as VideoAudioOptions).controlView
                val player = controlView.player
                // Same steps as kind 8 for the video panel, except there is no isCommandAvailable
                // check; a non-null player is enough.
                if (player != null) {
                    val parameters = player.trackSelectionParameters
                    // track type 1: audio
                    VideoNullness.castNonNull(controlView.player)
                        .trackSelectionParameters = parameters.buildUpon()
                        .clearOverridesOfType(1)
                        .setTrackTypeDisabled(1, /* disabled= */ false)
                        .build()

                    controlView.subtitleView.setSubTextAtPosition(
                        1, controlView.resources.getString(VideoStrings.exo_track_selection_auto)
                    )
                    controlView.dialog.dismiss()
                }
            }
            23 -> {
                val holder = target as VideoPanel.OptionHolder
                val controlView = holder.controlView
                // Works like kind 9 but reads adapterPosition. Positions 0 and 1 dispatch, and any
                // other position dismisses the dialog.
                val index = holder.adapterPosition

                val override = controlView.anchorView
                if (index == 0) {
                    controlView.dispatchSelection(
                        controlView.first,
                        VideoChecks.checkNotNull(
                            override,
                        )
                    )
                } else if (index == 1) {
                    controlView.dispatchSelection(
                        controlView.second,
                        VideoChecks.checkNotNull(
                            override,
                        )
                    )
                } else {
                    controlView.dialog.dismiss()
                }
            }
            24 -> {
                val controlView = (target as VideoTextOptions).controlView
                val player = controlView.player
                // Clears text overrides like kind 10 but leaves the preferred language and role
                // flags as they were.
                if (player != null) {
                    val parameters = player.trackSelectionParameters
                    // track type 3: text
                    player.trackSelectionParameters = parameters.buildUpon()
                        .clearOverridesOfType(3)
                        .setIgnoredTextSelectionFlags(-3)
                        .build()
                    controlView.dialog.dismiss()
                }
            }
            25 -> {
                val visibility = target as VideoPanelVisibility
                // Mirrors kind 11 using the video panel's ids: hide callbacks are always reset,
                // then the view's id picks the animator.
                visibility.resetHideCallbacks()
                if (view.id == VideoIds.exo_overflow_show) {
                    visibility.showAnimator.start()
                } else if (view.id == VideoIds.exo_overflow_hide) {
                    visibility.hideAnimator.start()
                }
            }
            26 -> {
                (target as TermsActivity).insertUserTermsList()
            }
            27 -> {
                val activity = target as TicketWebViewActivity

                // The log line records the web view's URL and back state. The action itself is the
                // dispatchJsAction call, whose reply goes to JsCallback with kind 2.
                AppLog.d("##  url: ${activity.binding.webView.url}\n## back: ${activity.binding.webView.canGoBack()}")

                activity.dispatchJsAction(JsCallback(activity, 2), "isMainPage")
            }
            // The tag stored under MaterialIds.selection_type must hold an Int; the cast fails on
            // null or on any other type.
            28 -> {
                (target as com.google.android.material.timepicker.l)
                    .onSelectionChanged(view.getTag(MaterialIds.selection_type) as Int)
            }
            else -> {
                // Every kind not matched above lands here, so the target must then be a
                // UserJoinActivity.
                val activity = target as UserJoinActivity
                val listener = UserJoinListener(activity, 0)

                activity.showProgress()
                // checkUserInfo is called with "2" and the activity's passkeyJoin value. Its
                // LiveData result goes to UserInfoCallback kind 14, which carries a
                // UserJoinListener built with kind 0.
                ApiClient.getInstance().checkUserInfo("2", activity.passkeyJoin).observe(activity, UserInfoCallback(14,
                    activity,
                    listener))
                // updateNextButton runs right after the request is started, not when it completes,
                // so it sees the state from before the response arrives.
                activity.updateNextButton()
            }
        }
    }
}
