package unnamed

import android.app.Activity

import androidx.fragment.app.Fragment

// Case 7 of the merged DispatchTask: LifecycleUtils.runOnMainThreadSafely's action, run on
// resume with the fragment's activity.
class FragmentActivityAction(
    @JvmField val fragment: Fragment,
    @JvmField val action: Function1<Activity, Unit>,
) : () -> Unit {

    // Does nothing when the fragment is not attached to an activity.
    override fun invoke() {
        fragment.activity?.let(action)
    }
}
