/*
 * Handles a click by asking the MaterialCalendar to show the item after the first visible one in
 * its list. It reads the first visible position from the list's LinearLayoutManager, sets the
 * selector's o field to 2, and passes the selector's a result for that position to the calendar's
 * c method.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.datepicker.MaterialCalendar;

public final class NextMonthClickListener implements View.OnClickListener {

    public final MaterialCalendar calendar;

    public final com.google.android.material.datepicker.f selector;

    public NextMonthClickListener(MaterialCalendar materialCalendar, com.google.android.material.datepicker.f selector) {
        this.calendar = materialCalendar;
        this.selector = selector;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaterialCalendar materialCalendar = this.calendar;
        // The position is read when the click happens, so it follows any scrolling. Adding 1
        // targets the following item; for example, first visible 5 gives 6.
        int findFirstVisibleItemPosition = ((LinearLayoutManager) materialCalendar.j.getLayoutManager()).findFirstVisibleItemPosition() + 1;
        com.google.android.material.datepicker.f selector = this.selector;
        selector.o = 2;
        materialCalendar.c(selector.a(findFirstVisibleItemPosition));
    }
}
