/*
 * Runs the exchange only for a positive count that passes the network check. Progress shows during
 * the call, then a success toast, a result to the parent fragment manager and closing the dialog
 * follow.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.core.os.BundleKt;

import inc.selsaren.passicon.ui.navigation.fragment.ConvertSilverDialogFragment;
import kotlin.Pair;

/** ConvertSilverDialogFragment's convert button: exchanges the chosen silver for jelly (/point/pointExchange). */
public final class ConvertClickListener implements View.OnClickListener {
    public final ConvertSilverDialogFragment fragment;

    public ConvertClickListener(ConvertSilverDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A zero or negative count shows the lack toast and sends no request.
        if (fragment.convertCount <= 0) {
            Toast.makeText(fragment.getActivity(), StringResources.goldstar_lack, Toast.LENGTH_SHORT).show();
            return;
        }
        // When this returns true, the click ends before progress is shown or a request is made.
        if (fragment.checkAndShowNetworkStatus()) {
            return;
        }
        fragment.showProgressFragment();
        ApiClient.getInstance().pointExchange(fragment.convertCount).observe(fragment, res -> {
            fragment.hideProgress();
            // A null response passes null here. When this returns true, the dialog stays open with
            // no toast and no result.
            if (fragment.showResponseDialog(res == null ? null : res.result, null)) {
                return;
            }
            Toast.makeText(fragment.getActivity(), StringResources.converted_silverstar, Toast.LENGTH_SHORT).show();
            // "My points" waits for this result to show the new balance.
            fragment.getParentFragmentManager().setFragmentResult("13", BundleKt.bundleOf(new Pair<>("result", Activity.RESULT_OK)));
            fragment.dismiss();
        });
    }
}
