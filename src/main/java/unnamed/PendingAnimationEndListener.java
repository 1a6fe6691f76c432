/*
 * Counts down a group of animations: each ending animation detaches this listener and decrements
 * the group's pending count, and at zero every group callback is notified and the group is marked
 * not running.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingAnimationEndListener implements AnimationEndListener{
	public final AnimationGroup owner;
	
	public PendingAnimationEndListener(AnimationGroup owner) {
		this.owner = owner;
	}
	
	@Override
	public void onAnimationEnd(AnimatorHost me, boolean running, float laggedTime, float currentGlobalTime) {
		// Detaching first keeps a repeated end event from the same host from decrementing the
		// count twice.
		me.removeEndListener(this);
		AnimationGroup owner = this.owner;
		int i = --owner.pendingCount;
		if(i == 0) {
			ArrayList list = owner.callbacks;
			for(int j = 0, n = list.size(); j < n; ++j) {
				((AnimationCallbacks)list.get(j)).onAnimationsEnd();
			}
			owner.running = false;
		}
	}
}
