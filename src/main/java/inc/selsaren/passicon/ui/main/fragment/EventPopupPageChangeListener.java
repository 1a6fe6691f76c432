/*
 * On each ViewPager page selection, has the EventPopupDialogFragment's pager adapter redraw its
 * indicators for the new position, then passes that position to the fragment's trackImpression.
 */
package inc.selsaren.passicon.ui.main.fragment;

import androidx.viewpager.widget.ViewPager;

public final class EventPopupPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

  public final EventPopupDialogFragment fragment;

  public EventPopupPageChangeListener(EventPopupDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageSelected(int position) {
    super.onPageSelected(position);

    fragment.getPagerAdapter().drawPageSelectionIndicators(position);
    fragment.trackImpression(position);
  }
}
