/*
 * Handles two community-screen callbacks, chosen by actionId. Id 0 receives the hosting activity
 * and reports a network error. Any other id receives the Boolean result of a back-press handler.
 * Follow-up work goes to the activity only when it is a MainActivity; otherwise nothing more
 * happens. The unit value is always returned.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.community.CommunityFragment;

public final class CommunityActionHandler implements UnaryFunction {
    public final int actionId;
    public final CommunityFragment fragment;

    public CommunityActionHandler(CommunityFragment communityFragment, int i) {
        this.actionId = i;
        this.fragment = communityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit;
        int i = this.actionId;
        CommunityFragment communityFragment = this.fragment;
        MainActivity mainActivity = null;
        switch (i) {
            case 0:
                // Network error: show a toast and let the main activity retry on the UI thread.
                FragmentActivity activity = (FragmentActivity) obj;
                CommunityFragment.CommunityCompanion communityCompanion = CommunityFragment.Companion;
                // getClass() acts as a null check: a null argument throws NullPointerException
                // before any context is used.
                activity.getClass();
                // A duration of 0 is Toast.LENGTH_SHORT. requireContext throws
                // IllegalStateException if the fragment is not attached.
                Toast.makeText(communityFragment.requireContext().getApplicationContext(), communityFragment.getString(StringResources.network_error_retry), 0).show();
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    mainActivity.runOnUiThread(new MainActivityTask(mainActivity, 0));
                }
                return UnitValue.INSTANCE;
            default:
                // A false result hands the back press to the main activity.
                if (((Boolean) obj).booleanValue()) {
                    unit = UnitValue.INSTANCE;
                } else {
                    // getActivity can return null once the fragment is detached. The instanceof
                    // test then leaves mainActivity null, and the back press is dropped silently.
                    FragmentActivity activity2 = communityFragment.getActivity();
                    if (activity2 instanceof MainActivity) {
                        mainActivity = (MainActivity) activity2;
                    }
                    if (mainActivity != null) {
                        mainActivity.onHandleBackPressed();
                    }
                    unit = UnitValue.INSTANCE;
                }
                return unit;
        }
    }
}
