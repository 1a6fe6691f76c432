/*
 * Fills the silver conversion dialog's counters from a point info response. The silver balance
 * becomes both the maximum and the current count, the convert and jelly counts restart at zero,
 * and the views are then refreshed.
 */
package unnamed;

import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.UserPointInfoRes;
import inc.selsaren.passicon.ui.navigation.fragment.ConvertSilverDialogFragment;

/** ConvertSilverDialogFragment's point info: the silver balance is what can be converted. */
public final class UserPointInfoObserver implements Observer<Res<UserPointInfoRes>> {
    public final ConvertSilverDialogFragment fragment;
    public final int kind;

    public UserPointInfoObserver(ConvertSilverDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Res<UserPointInfoRes> res) {
        fragment.hideProgress();
        if (fragment.showResponseDialog(res == null ? null : res.result, null)) {
            return;
        }
        // parseCount turns the silver_point value into the count that caps the conversion.
        fragment.maxGoldstarCount = ConvertSilverDialogFragment.parseCount(res.result.silver_point);
        fragment.goldstarCount = fragment.maxGoldstarCount;
        // Resetting both counts means a reload discards any conversion the user had set up.
        fragment.convertCount = 0;
        fragment.jellyCount = 0;
        fragment.goldstarView.setText(StringUtils2.commaFormatString(fragment.goldstarCount));
        fragment.updateCountViews();
    }
}
