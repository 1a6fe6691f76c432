/*
 * Binds the banner row that leads to the lucky box, and routes taps to it. `bind` fills the banner
 * text, icon and description and attaches the same handler to two views. That handler builds a
 * VIEW intent for a URI made from the app's package name. It then either starts the intent
 * directly or returns it to the caller as the activity result, depending on the hosting activity's
 * entry point type.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivityViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemToLuckyBoxBinding
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint

class ToLuckyBoxViewHolder(
    private val binding: ZenvitecFeedMissionPackItemToLuckyBoxBinding,
    private val activity: MissionPackActivity,
    private val viewModel: MissionPackActivityViewModel,
) : MissionPackViewHolder(binding.root) {
    /**
     * Only the MISSION_PACK_SIS entry type opens the target from here.
     */
    private fun openLuckyBox() {
        val uri = Uri.parse("buzzvilsdk://${binding.root.context.packageName}/benefithub/lucky_box")
        val intent = Intent(Intent.ACTION_VIEW, uri)

        // A null entry point or any other type falls to the else branch: the intent goes back as
        // RESULT_OK and the activity closes, leaving the caller to act on it.
        when (activity.entryPoint?.type) {
            EntryPoint.Type.MISSION_PACK_SIS -> {
                binding.root.context.startActivity(intent)
            }

            else -> {
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    override fun bind(
        item: MissionPackMissionItem,
        position: Int,
    ) {
        if (item !is MissionPackMissionItem.ToLuckyBox) {
            return
        }

        binding.toLuckyBoxBannerText.text = item.ctaText
        binding.toLuckyBoxBannerIcon.setUrl(
            item.iconUrl,
            R.raw.zenvitec_feed_lucky_box_gift_box,
        )

        binding.toLuckyBoxBannerDescription.text = item.title
        // Selected so a marquee-ellipsized description can scroll.
        binding.toLuckyBoxBannerDescription.isSelected = true

        // Both the text and the whole banner open the same target, so a tap on either behaves
        // alike.
        binding.toLuckyBoxBannerText.setOnClickListener {
            openLuckyBox()
        }

        binding.toBenefitHubBanner.setOnClickListener {
            openLuckyBox()
        }
    }
}
