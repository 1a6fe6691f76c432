/*
 * Records the selected intro page on the activity and shows the progress indicators up to and
 * including that page.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import inc.selsaren.passicon.ui.intro.IntroduceActivity;

public final class IntroPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	public final IntroduceActivity activity;
	
	public IntroPageChangeListener(IntroduceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageSelected(int position) {
		activity.currentPage = position;
		
		// Indicators at or before the position are made visible and later ones invisible; with
		// position 1 of 4, indicators 0 and 1 show and 2 and 3 hide.
		for(int i=0; i<activity.pageIndicators.length; i++) {
			if(i > position) {
				activity.pageIndicators[i].setVisibility(View.INVISIBLE);
			}else {
				activity.pageIndicators[i].setVisibility(View.VISIBLE);
			}
		}
	}
}
