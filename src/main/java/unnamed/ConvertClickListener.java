package unnamed;

import android.view.View;
import android.widget.Toast;

import inc.selsaren.passicon.ui.navigation.fragment.ConvertSilverDialogFragment;

/** ConvertSilverDialogFragment's convert button: exchanges the chosen silver for jelly (/point/pointExchange). */
public final class ConvertClickListener implements View.OnClickListener {
    public final ConvertSilverDialogFragment fragment;

    public ConvertClickListener(ConvertSilverDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.convertCount <= 0) {
            Toast.makeText(fragment.getActivity(), StringResources.goldstar_lack, Toast.LENGTH_SHORT).show();
            return;
        }
        if (fragment.checkAndShowNetworkStatus()) {
            return;
        }
        fragment.showProgressFragment();
        ApiClient.getInstance().pointExchange(fragment.convertCount).observe(fragment, res -> {
            fragment.hideProgress();
            if (fragment.showResponseDialog(res == null ? null : res.result, null)) {
                return;
            }
            Toast.makeText(fragment.getActivity(), StringResources.converted_silverstar, Toast.LENGTH_SHORT).show();
            fragment.dismiss();
        });
    }
}
