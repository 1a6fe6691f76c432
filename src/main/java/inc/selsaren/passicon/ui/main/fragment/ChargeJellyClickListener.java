/*
 * Dialog button callback that sends the user to the store at tab 0 through the detail fragment,
 * whichever button index it receives.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.content.DialogInterface;

class ChargeJellyClickListener implements DialogInterface.OnClickListener {
    final KBSEnterAwardsDetailFragment fragment;
    public ChargeJellyClickListener(KBSEnterAwardsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.openStore(0);
    }
}
