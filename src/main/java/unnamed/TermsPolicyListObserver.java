/*
 * Receives the terms page's list response, clears the progress indicator, and appends the returned
 * entries to the fragment's adapter.
 */
package unnamed;

import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.TermsInfoRes;
import inc.selsaren.passicon.ui.navigation.fragment.TermsPolicyFragment;

/** Case 16 of the merged ResponseObserver: the terms page's list. */
public final class TermsPolicyListObserver implements Observer<Res<TermsInfoRes>> {
    public final TermsPolicyFragment target;

    public TermsPolicyListObserver(TermsPolicyFragment target) {
        this.target = target;
    }

    @Override
    public void onChanged(Res<TermsInfoRes> res) {
        TermsPolicyFragment fragment = target;
        fragment.hideProgress();
        // A true return means a dialog handled the response, so the adapter is left unchanged.
        if (!fragment.showResponseDialog(res, null)) {
            fragment.termsAdapter.addList(res.result.list);
        }
    }
}
