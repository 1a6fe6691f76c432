/*
 * Click handler for a material calendar. It compares the current selector in field g with YEAR and
 * DAY, passes the other of the two to the calendar's method d, and then calls e with the
 * calendar's view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public final class ViewModeToggleListener implements View.OnClickListener {
    public final MaterialCalendar calendar;

    public ViewModeToggleListener(MaterialCalendar materialCalendar) {
        this.calendar = materialCalendar;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        MaterialCalendar materialCalendar = this.calendar;
        MaterialCalendar.CalendarSelector calendarMode = materialCalendar.g;
        MaterialCalendar.CalendarSelector calendarMode2 = MaterialCalendar.CalendarSelector.YEAR;
        // YEAR passes DAY to d and DAY passes YEAR; any other selector calls neither.
        if (calendarMode == calendarMode2) {
            materialCalendar.d(MaterialCalendar.CalendarSelector.DAY);
        } else if (calendarMode == MaterialCalendar.CalendarSelector.DAY) {
            materialCalendar.d(calendarMode2);
        }
        // Runs on every click, even when the selector was neither YEAR nor DAY.
        materialCalendar.e(materialCalendar.getView());
    }
}
