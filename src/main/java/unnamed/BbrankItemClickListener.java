package unnamed;

import android.view.View;

import inc.selsaren.passicon.models.api.model.BbrankListVo;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;

/**
 * The row click of BbrankListAdapter (named as the merged ItemClickListener, which has no case for it): opens the
 * event vote's detail for a result (RC_DETAIL).
 */
public final class BbrankItemClickListener implements View.OnClickListener {
    public final BbrankListAdapter adapter;
    public final BbrankListVo item;

    public BbrankItemClickListener(BbrankListAdapter adapter, BbrankListVo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.startActivityForResult(EventVoteDetailFragment.getIntent(adapter.activity, item.bbrankSeq), BbrankListAdapter.RC_DETAIL);
    }
}
