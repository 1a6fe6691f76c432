package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.main.MainActivity;

/**
 * The "my star" vote panel of MainActivity: kind 0 the ongoing panel and kind 2 the ended panel open
 * the star, kind 1 the vote button votes; all hand the panel's info to the chart's listener.
 */
public final class MyStarVoteClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final VoteListListener listener;
    public final int kind;

    public MyStarVoteClickListener(MainActivity activity, VoteListListener listener, int kind) {
        this.activity = activity;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (listener == null || activity.myStarVoteInfo == null) return;
        if (kind == 1) {
            listener.onVoteClick(activity.myStarVoteInfo, false);
        } else {
            listener.onItemClick(activity.myStarVoteInfo, false);
        }
    }
}
