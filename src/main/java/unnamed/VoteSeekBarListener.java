/*
 * Seek bar listener for a vote dialog. Each progress change recomputes the fragment's vote values
 * and texts, enables voting only for non-zero progress, and fades the plus and minus icons in the
 * first time progress leaves zero. Releasing the thumb above the fragment's maximum shows a toast
 * and clamps progress to that maximum.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.Toast;

import inc.selsaren.passicon.ui.main.dialogfragment.VoteDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VoteSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final VoteDialogFragment fragment;

    public VoteSeekBarListener(VoteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.calVoteJelly(progress);

        fragment.updateVoteCountText$passicon();
        fragment.updateRemainingVotes$passicon();

        fragment.getBinding$passicon().setIsVoteEnable(fragment.getBinding$passicon().idSeekbar.getProgress() != 0);

        // isValueChanged is a nullable Boolean compared with areEqual, so null counts as
        // unchanged; once it is set true, the fade never runs again.
        if (!Intrinsics.areEqual(fragment.getBinding$passicon().getIsValueChanged(), true) &&
                fragment.getBinding$passicon().idSeekbar.getProgress() != 0) {
            fragment.getBinding$passicon().setIsValueChanged(true);
            // Alpha is reset to 0 before animating to 1 over 300 ms, so both icons fade in from
            // invisible.
            fragment.getBinding$passicon().ivMinus.setAlpha(0f);
            fragment.getBinding$passicon().ivPlus.setAlpha(0f);
            fragment.getBinding$passicon().ivMinus.animate().alpha(1f).setDuration(300).start();
            fragment.getBinding$passicon().ivPlus.animate().alpha(1f).setDuration(300).start();
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // no-op
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek bar's range may go past the vote limit. For example, with limit 5 and release
        // at 8, the toast names 5 and progress is set to 5, which fires onProgressChanged again.
        if (seekBar != null && seekBar.getProgress() > fragment.getMaxVote$passicon()) {
            Toast.makeText(
                    fragment.getActivity(),
                    fragment.getString(StringResources.vote_max_count, String.valueOf(fragment.getMaxVote$passicon())),
                    Toast.LENGTH_SHORT
            ).show();
            fragment.getBinding$passicon().idSeekbar.setProgress(fragment.getMaxVote$passicon());
        }
    }
}
