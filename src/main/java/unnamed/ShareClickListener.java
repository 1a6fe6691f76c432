/*
 * Click listener that calls share() on the VoteGroupFragment it was built with whenever
 * ClickListener dispatches onOneClick.
 */
package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.main.vote.VoteGroupFragment;

public final class ShareClickListener extends ClickListener {

    public final VoteGroupFragment fragment;

    public ShareClickListener(final VoteGroupFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(View v) {
        fragment.share();
    }

}
