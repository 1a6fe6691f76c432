/*
 * Packs many unrelated deferred actions into one callable object. A DispatchTask holds an integer
 * case, a target and an argument, and invoke() picks the branch for that case, casts the two
 * values to the types the branch expects, and runs it. The branches cover back-press callbacks, a
 * community web view, kotlinx.serialization descriptors and name maps, dialog display, ad display,
 * the lottery scratch-card reveal and calls into ad SDK helpers. The class keeps no mutable state.
 * The caller must pair each caseId with matching target and argument types, or a cast throws
 * ClassCastException.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import droom.daro.core.model.DaroInterstitialAd
import droom.daro.core.model.DaroRewardedAd
import inc.selsaren.passicon.ui.main.LotteryActivity
import inc.selsaren.passicon.ui.main.community.CommunityFragment
import inc.selsaren.passicon.ui.main.dialogfragment.MessageAdDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.ui.main.view.ScratchCardView
import inc.rowem.passicon.confetti.core.Party
import inc.rowem.passicon.confetti.core.Position
import inc.rowem.passicon.confetti.core.emitter.Emitter
import inc.selsaren.passicon.R
import java.util.concurrent.TimeUnit
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.JsonNames
import org.json.JSONObject

/**
 * A function object with no parameters. caseId chooses the branch, and target and argument are its
 * two inputs, fixed at construction so the task can be handed around and run later. Any caseId
 * outside 0 to 25 falls through to the final else branch.
 */
class DispatchTask(
    val caseId: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Returns the branch's own value, such as a descriptor, a map, an array or Unit, so callers
     * that read the result must know which case they built.
     */
    override fun invoke(): Any? = when (caseId) {

        // The cast of argument to Function0 is unchecked, so a lambda of another shape fails only
        // when it is called, not here.
        0  -> (target as cv2).setCurrentOnBackCompleted(argument as Function0<Unit>)

        // The two casts run before the event type is checked, so a wrong argument throws even for
        // event types this branch ignores.
        1  -> {
            val event = target as AppConstants.BusEvent2
            val fragment = argument as CommunityFragment
            when (event.type) {
                MyStarEventType.ONE -> {
                    fragment.binding.webView.reload()
                }
                MyStarEventType.TWO -> {
                    val user = UserInfoLoader.getUserInfo() // 유저 정보 추출
                    val payload = JSONObject()
                        .put("nickname", user.getNickName())
                        .put("image", user.profilePicPath)
                    // Sends a JSON object with nickname and image keys as a string under the name
                    // onUserProfile. For example, a user named Kim with no picture gives
                    // {"nickname":"Kim"}, because JSONObject.put drops a key whose value is null.
                    fragment.webBridge.sendToWeb("onUserProfile", payload.toString())
                }
                else -> {}
            }
            Unit
        }

        // Forwards the three fields of the event together with true as the last flag.
        2  -> {
            val destListener = target as xw2
            val e = argument as hfa
            destListener.n(e.content, e.locals, e.parameter, true)
            Unit
        }

        // Here argument goes through uncast, so any value, including null, is accepted.
        3  -> (target as ky2).b.stackTraceForValue(argument)

        // Reuses descriptor.b when it is non-null. Otherwise it builds a new a65 sized to
        // descriptor.a and adds each entry's name in order. The new one is returned but not stored
        // back into b.
        4  -> {
            val descriptor = target as f65
            val serialName = argument as String
            descriptor.b ?: a65(
                serialName,
                descriptor.a.size
            ).also { enumDescr ->
                descriptor.a.forEach { name ->
                    enumDescr.addElement(name.name)
                }
            }
        }

        // Builds the map from JSON names to element indices. For example, an enum element RED
        // annotated with JsonNames("rouge") under case-insensitive decoding yields rouge to 0 and
        // red to 0.
        5  -> {
            val descriptor = target as SerialDescriptor
            val json = argument as Json
            val map = LinkedHashMap<String, Int>()
            // Enum names are matched in lower case when case-insensitive decoding is on
            val ignoreCase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == tge
            // The strategy is consulted only when ignoreCase is false, because the when below
            // checks ignoreCase first.
            val strategy = dm8.namingStrategy(descriptor, json)
            for (index in 0 until descriptor.elementsCount) {
                // singleOrNull yields null when there are zero JsonNames annotations or more than
                // one, and then no alternative names are added for that index.
                val alternativeNames = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()
                alternativeNames?.names?.forEach { name ->
                    dm8.a(map, descriptor, if (ignoreCase) name.lowercase() else name, index)
                }
                val mappedName = when {
                    ignoreCase -> descriptor.getElementName(index).lowercase()
                    strategy != null -> strategy.serialNameForJson(descriptor, index, descriptor.getElementName(index))
                    else -> null
                }
                if (mappedName != null) {
                    dm8.a(map, descriptor, mappedName, index)
                }
            }
            // Returns the shared empty map instead of an empty LinkedHashMap when nothing was
            // added.
            if (map.isEmpty()) emptyMap() else map
        }

        // Entry i of the returned array is the strategy's JSON name for element i, so the array
        // length equals elementsCount.
        6  -> {
            val descriptor = target as SerialDescriptor
            val builder = argument as JsonNamingStrategy
            (0 until descriptor.elementsCount)
                .map { idx -> builder.serialNameForJson(descriptor, idx, descriptor.getElementName(idx)) }
                .toTypedArray()
        }

        7  -> {
            val fragment = target as Fragment
            val action = argument as Function1<Activity, Unit>
            // The action runs only while the fragment is attached to an activity. A detached
            // fragment makes this a silent no-op.
            fragment.activity?.let(action)
            Unit
        }

        8  -> cy8.a(target as bx8, argument as by8)

        9  -> {
            val ad = target as DaroInterstitialAd?
            val destActivity = argument as LotteryActivity
            // A null ad shows a failure toast instead of an ad.
            if (ad == null) {
                LightPopupAds.showAdLoadFailToast()
            } else {
                // Display is posted to the UI thread, so this branch can be invoked from a
                // background callback.
                destActivity.runOnUiThread {
                    destActivity.showInterstitialAd(
                        interstitialAd = ad,
                    )
                }
            }
        }

        10 -> {
            val scratchCard = target as ScratchCardView
            val activity    = argument as LotteryActivity

            /* ① 스크래치 카드 페이드 아웃 */
            scratchCard.animate()
                .alpha(0f)
                .setDuration(220)
                .withEndAction {
                    // Sets alpha to 0 again after the 220 ms fade, so the card stays hidden even
                    // if the animation ends early.
                    scratchCard.alpha = 0f
                }
                .start()

            activity.animateBackgroundColor(
                view = activity.binding.lotteryView,
                fromColor = activity.scratchingColor,
                toColor = activity.lotteryBackgroundColor,
                duration = 300
            )

            // A null rewardResult or an unlisted rank gives the lowest rate, 40.
            val rank = activity.rewardResult?.lottery_ranking
            val particleRate: Int = when (rank) {
                1 -> 220          // 1등 – 최대
                2 -> 100          // 2등
                3 -> 80           // 3등
                else -> 40       // 나머지 순위/보상
            }

            // Emits for 300 ms at the chosen rate. For example, rank 1 gives 220 per second, about
            // 66 particles per burst.
            val baseEmitter = Emitter(300, TimeUnit.MILLISECONDS).perSecond(particleRate)

            val party = Party(
                angle = -45,
                spread = 100,                 // 폭 살짝 넓게
                speed = 10f,
                maxSpeed = 40f,
                damping = 0.9f,
                emitter = baseEmitter,        // ⭐ 위에서 만든 Emitter
                position = Position.Relative(0.0, 0.7),  // 왼쪽 아래
                colors = listOf(
                    0xDC625B,   // red
                    0xE5CC6C,
                    0x835AC9,
                    0x5BC8C2,
                )
            )

            /* ② 오른쪽 버스트 */
            val rightParty = party.copy(
                angle = party.angle - 90,
                position = Position.Relative(1.0, 0.7) // 오른쪽 아래
            )

            /* ③ 실제 발사 */
            activity.binding.confettiView.start(listOf(party, rightParty))

            // Everything below is skipped when no reward result is present. The confetti and fades
            // above still run.
            activity.rewardResult?.let { result ->

                val curr  = result.current_cnt
                val limit = result.limit_cnt

                // Limited when the used count has reached the limit, so 5/5 or 6/5 gives Limited
                // and 4/5 gives ReadyAd.
                activity.viewModel.state.value =
                    if (curr >= limit) LotteryActivity.LotteryState.Limited
                    else LotteryActivity.LotteryState.ReadyAd

                activity.viewModel.resultTitle.value = activity.getString(
                    R.string.lottery_result_title,
                    when (LocaleManager.getInstance().localeCode) {
                        "ko" -> result.lottery_ranking.toString()
                        else -> when (result.lottery_ranking) {
                            // Outside the ko locale, ranks 1 to 3 get ordinal suffixes and any
                            // other rank gets th, so 5 gives 5th.
                            1 -> "1st"
                            2 -> "2nd"
                            3 -> "3rd"
                            else -> "${result.lottery_ranking}th"
                        }
                    }, result.heart_jelly_cnt
                )
                // Clamps the rank into 1..6, and a non-positive rank maps to 6. Rank 2 reads array
                // index 1, while rank 9 and rank 0 both read index 5, so the array needs at least
                // six entries.
                val descIndex = if (result.lottery_ranking > 0) minOf(result.lottery_ranking, 6) else 6
                activity.viewModel.resultDesc.value = activity.resources.getStringArray(R.array.lottery_result_desc_array)[descIndex - 1]
                activity.viewModel.btnMoreTryText.value = activity.getString(R.string.lottery_one_more_time)
                // Shows the counts as they stand, for example (3/5).
                activity.viewModel.btnMoreTryCountText.value = "($curr/$limit)"
            }
            Unit
        }

        // Cases 11 to 14 show one of two dialog types from either a fragment or an activity, each
        // tagged with its class name. A fragment parent uses its child manager, so the dialog is
        // tied to that fragment.
        11 -> {
            val dialog = target as MessageAdDialogFragment
            val parent = argument as Fragment
            dialog.show(parent.childFragmentManager, MessageAdDialogFragment::class.java.name)
        }

        12 -> {
            val dialog = target as MessageAdDialogFragment
            val parent = argument as FragmentActivity
            dialog.show(parent.supportFragmentManager, MessageAdDialogFragment::class.java.name)
        }

        13 -> {
            val dialog = target as MessageDialogFragment
            val parent = argument as FragmentActivity
            dialog.show(parent.supportFragmentManager, MessageDialogFragment::class.java.name)
        }

        14 -> {
            val dialog = target as MessageDialogFragment
            val parent = argument as Fragment
            dialog.show(parent.childFragmentManager, MessageDialogFragment::class.java.name)
        }

        15 -> {
            val serialName = target as String
            val builder = argument as v2b
            // Builds a descriptor named serialName of kind enf with no type parameters, and its
            // builder lambda only stores the given builder as builderAction.
            nge.buildSerialDescriptor(serialName, enf, arrayOf()) {
                builderAction = builder
            }
        }

        16 -> {
            val clashing = target as hna
            val buffer = argument as p93
            val elements = clashing.elements
            val meta = clashing.metadata
            var slot = 0
            // Walks the metadata words up to index meta.size - 2 and reads each word as 8 bytes,
            // lowest byte first.
            while (slot <= meta.size - 2) {
                var bits = meta[slot]
                // A word whose masked value equals the constant is skipped whole, without looking
                // at its bytes.
                val normalized = (bits.inv() shl 7) and bits and -9187201950435737472L // 1000_0000 * 8
                if (normalized != -9187201950435737472L) {
                    var inner = 0
                    // The result is 0 for every slot before the last, and 1 for slot meta.size -
                    // 2. For example, with meta.size 3, slot 0 reads 8 bytes and slot 1 reads 7.
                    val elementRange = (slot - (meta.size - 2)).inv() ushr 31
                    while (inner < 8 - elementRange) {
                        val byteView = bits and 0xff
                        // Each byte under 128 records the element at slot * 8 + inner. For
                        // example, slot 1 with inner 2 records elements[10].
                        if (byteView < 128) {
                            val idx = (slot shl 3) + inner
                            buffer.recordWriteOf(elements[idx])
                        }
                        bits = bits shr 8
                        inner++
                    }
                    // Ends the scan after the last slot has been read with 7 bytes.
                    if (8 - elementRange != 8) break
                }
                slot++
            }
            Unit
        }

        17 -> {
            val ser = target as String
            val pub = argument as z3e
            // Same pattern as case 15, but with kind lec and builder pub.
            nge.buildSerialDescriptor(ser, lec, arrayOf()) {
                builderAction = pub
            }
        }

        18 -> {
            val ad = target as DaroRewardedAd?
            val destActivity = argument as FragmentActivity
            // Same flow as case 9 for rewarded ads: a null ad shows the failure toast, and
            // otherwise display is posted to the UI thread.
            if (ad == null) {
                LightPopupAds.showAdLoadFailToast()
            } else {
                // UI 스레드에서 실행
                destActivity.runOnUiThread {
                    destActivity.showRewardAd(
                        rewardAd = ad,
                    )
                }
            }
        }

        // From here each case only casts both values to the parameter types of one static helper
        // and forwards them, so the helper alone decides the result.
        19 -> f3h.g(target as List<*>, argument as f3h)

        20 -> com.moloco.sdk.internal.b.a(target as View, argument as com.moloco.sdk.internal.b)

        21 -> com.moloco.sdk.internal.publisher.k0.b(
            target as com.moloco.sdk.publisher.MolocoInitializationListener,
            argument as com.moloco.sdk.publisher.MolocoInitStatus
        )

        22 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q.d.a(
            target as View,
            argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q.d.a
        )

        // Takes the same bx8 and by8 pair as case 8, but sends it to a different helper.
        23 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q.f.a(
            target as bx8,
            argument as by8
        )

        24 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.b.a(
            target as String,
            argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.b
        )

        25 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.e.a(
            target as Function1<Any?, Unit>,
            argument as String
        )

        else -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.g.a(
            target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.g,
            argument as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.g.a
        )
    }
}
