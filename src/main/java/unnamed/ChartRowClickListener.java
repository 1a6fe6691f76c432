/*
 * Turns the clicked chart row into a vote list item carrying its star, group, rank, vote total and
 * image. It then hands that item to the chart fragment's item click handler, so a chart row opens
 * like a vote list entry.
 */
package unnamed;

import android.view.View;
import inc.selsaren.passicon.models.api.model.ChartVO;
import inc.selsaren.passicon.models.api.model.VoteListInfoVO;
import inc.selsaren.passicon.ui.main.fragment.ChartFragment;

/**
 * Case 4 of the merged DispatchingClickListener: a chart row opens its star, as a vote list item.
 */
public final class ChartRowClickListener implements View.OnClickListener {
    public final ChartFragment target;
    public final ChartVO payload;

    public ChartRowClickListener(ChartFragment target, ChartVO payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        ChartFragment me = target;
        ChartVO item = payload;

        // Only seven fields are filled; every other field keeps the new object's defaults.
        VoteListInfoVO voteItem = new VoteListInfoVO();
        // The vote item holds the star code as a string, so the chart's value is converted with
        // String.valueOf.
        voteItem.starCd = (String.valueOf(item.getStarCd()));
        voteItem.starNm = (item.getStarName());
        voteItem.grpCd = (item.getGrpCd());
        voteItem.grpNm = (item.getGrpNm()) ;
        voteItem.rank = (item.getRanking()) ;
        voteItem.totalCnt = (item.getVoteTotalCnt()) ;
        voteItem.thumImgFullPath = (item.getImgPath()) ;

        me.onItemClick(voteItem, false);
        return;
    }
}
