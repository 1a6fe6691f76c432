/*
 * Handles the single accuse answer of the bbrank comment report and ends the busy state before
 * anything else. showResponseDialog decides failure: when it returns true it has already shown its
 * dialog, and nothing more happens.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.ReportBbrankCommentFragment;

/**
 * The report's answer on ReportBbrankCommentFragment: an error shows the server's dialog; success
 * tells the user and closes the screen with RESULT_OK. Written like ReportVoteReplyObserver.
 */
public final class ReportBbrankObserver implements Observer<NormalRes> {
    public final ReportBbrankCommentFragment fragment;

    public ReportBbrankObserver(ReportBbrankCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(NormalRes res) {
        fragment.hideProgress();
        if (fragment.showResponseDialog(res, null)) {
            return;
        }
        // The screen closes only when the user taps OK, not as soon as success arrives. The result
        // is set on the hosting activity before finish, so it goes back with the closing screen.
        new MessageDialogFragment.Builder(fragment.getString(StringResources.success_register_report))
                .setPositiveButton(fragment.getString(StringResources.btn_ok))
                .setListener((dialog, which) -> {
                    fragment.getActivity().setResult(Activity.RESULT_OK);
                    fragment.getActivity().finish();
                })
                .build().showWhenResumed(fragment);
    }
}
