/*
 * Handles clicks on the intro screen, with position choosing the behavior. Position 0 advances the
 * pager one page and finishes the activity once the last page indicator is reached; every other
 * position finishes at once. In both finishing paths an OAuth login activity is started first when
 * ccFlagExtra is set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import inc.selsaren.passicon.ui.intro.IntroduceActivity;
import inc.selsaren.passicon.ui.intro.OAuthLoginActivity;

public final class IntroClickListener implements View.OnClickListener {
    public final int position;
    public final IntroduceActivity activity;

    public IntroClickListener(IntroduceActivity activity, int position) {

        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (position){
            case 0: {
                // With four indicators, pages 0 to 2 advance and page 3 finishes.
                if (activity.currentPage < activity.pageIndicators.length - 1) {
                    // Paging is skipped while the activity is already finishing.
                    if (!activity.isFinishing()) {
                        activity.binding.introPager.setCurrentItem(activity.currentPage + 1);
                    }
                } else {
                    // 마지막 페이지이면
                    boolean ccFlag = activity.ccFlagExtra;
                    if (ccFlag) {
                        Intent intent = new Intent(activity, OAuthLoginActivity.class);
                        activity.startActivity(intent);
                    }
                    activity.finish();
                }
                break;
            }
            default:{
                int page = IntroduceActivity.DEFAULT_PAGE;

                boolean ccFlag = activity.ccFlagExtra;
                if (ccFlag) {
                    Intent intent = new Intent(activity, OAuthLoginActivity.class);
                    activity.startActivity(intent);
                }
                activity.finish();
            }
        }
    }

}
