package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.intro.TermsActivity;

/**
 * "Check all" of the terms screen: every term takes the box's new state, and the rows are redrawn
 * (each row's check change then reaches TermsActivity.checkSelectedCallback, which enables Next).
 */
public final class CheckAllClickListener implements View.OnClickListener {
    public final TermsActivity activity;

    public CheckAllClickListener(TermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.termsAdapter.selectedAll(activity.binding.checkAll.isChecked());
        activity.termsAdapter.notifyDataSetChanged();
    }
}
