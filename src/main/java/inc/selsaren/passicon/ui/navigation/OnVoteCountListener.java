/*
 * Callback that receives the current count once a vote completes.
 */
package inc.selsaren.passicon.ui.navigation;

public interface OnVoteCountListener {
    void onVoteComplete(int currentCount);
}
