/*
 * Fills TermsActivity's terms list from the server answer. Progress is hidden first in every case.
 * Unless showResponseDialog handles the response, a locally built required over-14 term is put
 * first and the server's terms follow. The adapter then gets the combined list.
 */
package unnamed;

import androidx.lifecycle.Observer;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.TermsInfoRes;
import inc.selsaren.passicon.ui.intro.TermsActivity;
import java.util.ArrayList;

/**
 * Case 15 of the merged ResponseObserver: the terms list TermsActivity asks for, after the local over-14 term.
 */
public final class TermsListObserver implements Observer<Object> {
    public final TermsActivity target;

    public TermsListObserver(TermsActivity target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object res) {
        TermsActivity termsActivity = target;
        Res response = (Res) res;
        ArrayList<TermsInfoRes.TermsInfo> termsList = termsActivity.termsList;
        termsActivity.hideProgress();
        // When showResponseDialog returns true, nothing is added to the list.
        if (!termsActivity.showResponseDialog(response, null)) {
            TermsInfoRes.TermsInfo termsInfo = new TermsInfoRes.TermsInfo();
            termsInfo.requireYn = "Y";
            termsInfo.termName = termsActivity.getString(StringResources.agree_terms_over_14);
            // Index 0 keeps the over-14 term ahead of the server terms appended below.
            termsList.add(0, termsInfo);
            ArrayList<TermsInfoRes.TermsInfo> serverTerms = ((TermsInfoRes) response.result).list;
            // With a null server list, the local term stays in termsList but the adapter is not
            // given the list.
            if (serverTerms != null) {
                termsList.addAll(serverTerms);
                termsActivity.termsAdapter.setList(termsList);
                return;
            }
            return;
        }
        return;
    }
}
