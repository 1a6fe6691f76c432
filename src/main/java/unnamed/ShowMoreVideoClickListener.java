/*
 * Click handler for the home video section; clickType picks which tracked action runs. Type 0 logs
 * show_more_video and opens the intent from NaviDetailActivity.getIntentForVideo with no content
 * ids. Any other type logs show_more_video_list and seeds that intent from the first item in the
 * fragment's video adapter plus the argument "3". Either branch starts an activity only when an
 * intent comes back.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import inc.selsaren.passicon.models.api.model.ContentsDetailVO;
import inc.selsaren.passicon.ui.main.fragment.home.HomeVideoSectionFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;

import kotlin.reflect.KProperty;

public final class ShowMoreVideoClickListener implements View.OnClickListener {
    public final HomeVideoSectionFragment fragment;
    public final int clickType;

    public ShowMoreVideoClickListener(HomeVideoSectionFragment homeVideoSectionFragment, int i) {
        this.clickType = i;
        this.fragment = homeVideoSectionFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the first branch; every other value falls through to default.
        switch (this.clickType) {
            case 0:
                KProperty[] kPropertyArr = HomeVideoSectionFragment.delegatedProperties;
                AnalyticsTracker.logClickMenuEvent("home", "show_more_video");
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                Context requireContext = this.fragment.requireContext();
                Intent intentForVideo = NaviDetailActivity.getIntentForVideo(requireContext, (String) null, (String) null, (String) null, (String) null);
                if (intentForVideo != null) {
                    this.fragment.startActivity(intentForVideo);
                    return;
                }
                return;
            default:
                KProperty[] kPropertyArr2 = HomeVideoSectionFragment.delegatedProperties;
                AnalyticsTracker.logClickMenuEvent("home", "show_more_video_list");
                // The adapter comes from a delegate whose getValue result is cast to VideoAdapter;
                // when xi2.firstOrNull yields null, all three ids below become null.
                ContentsDetailVO contentsDetailVO = xi2.firstOrNull(((HomeVideoSectionFragment.VideoAdapter) this.fragment.adapter.getValue()).getList());
                String contentsSeq = contentsDetailVO != null ? contentsDetailVO.getContentsSeq() : null;
                String starCd = contentsDetailVO != null ? contentsDetailVO.getStarCd() : null;
                String grpCd = contentsDetailVO != null ? contentsDetailVO.getGrpCd() : null;
                Context requireContext2 = this.fragment.requireContext();
                // With no first item this still builds an intent, passing only "3" and null ids.
                Intent intentForVideo2 = NaviDetailActivity.getIntentForVideo(requireContext2, contentsSeq, starCd, grpCd, "3");
                if (intentForVideo2 != null) {
                    this.fragment.startActivity(intentForVideo2);
                    return;
                }
                return;
        }
    }
}
