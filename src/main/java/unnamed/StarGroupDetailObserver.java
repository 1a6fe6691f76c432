/*
 * Applies the star group detail response to its screen: progress is hidden, an error response
 * stops at the activity's response dialog, and otherwise the group name, icon and community name
 * are bound and the member list replaces the adapter's rows.
 */
package unnamed;

import androidx.lifecycle.Observer;
import inc.selsaren.passicon.models.api.GroupStarInfoDetailRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.GroupInfoVO;
import inc.selsaren.passicon.ui.contents.StarGroupDetailActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;

/**
 * Case 14 of the merged ResponseObserver: the star group detail response, bound to StarGroupDetailActivity.
 */
public final class StarGroupDetailObserver implements Observer<Object> {
    public final StarGroupDetailActivity target;

    public StarGroupDetailObserver(StarGroupDetailActivity target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object res) {
        StarGroupDetailActivity starGroupDetailActivity = target;
        Res detailRes = (Res) res;
        starGroupDetailActivity.hideProgress();
        // A true return means the response was shown as an error, and nothing is bound.
        if (!starGroupDetailActivity.showResponseDialog(detailRes, null)) {
            GroupInfoVO groupInfoVO = ((GroupStarInfoDetailRes) detailRes.result).groupInfo;
            // A missing groupInfo shows the network dialog, but the member list below is
            // still applied.
            if (groupInfoVO == null) {
                new MessageDialogFragment.Builder(starGroupDetailActivity.getString(StringResources.dlg_network_text)).setPositiveButton(starGroupDetailActivity.getString(StringResources.btn_ok)).setListener(new StarGroupErrorDialogListener(starGroupDetailActivity)).build().showWhenResumed(starGroupDetailActivity);
            } else {
                // The group name becomes the screen title.
                starGroupDetailActivity.setTitle(groupInfoVO.grpNm);
                // The thumbnail is circle-cropped and shows the placeholder image until it has
                // loaded.
                starGroupDetailActivity.requestManager.load(groupInfoVO.grpThumbImageFullPath).circleCrop().placeholder(DrawableResources.enter_bg_img).into(starGroupDetailActivity.groupIcon);
                starGroupDetailActivity.communityName.setText(groupInfoVO.comNm);
            }
            starGroupDetailActivity.adapter.setList(((GroupStarInfoDetailRes) detailRes.result).list);
            // The whole list was replaced, so every row is redrawn instead of a changed range.
            starGroupDetailActivity.adapter.notifyDataSetChanged();
            return;
        }
        return;
    }
}
