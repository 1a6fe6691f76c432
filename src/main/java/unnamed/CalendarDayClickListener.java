/*
 * Listens for taps on a calendar grid and forwards the tapped item to onDayClick on the picker's k
 * field, ignoring positions outside a range that the grid's adapter reports.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.datepicker.MaterialCalendarGridView;

public final class CalendarDayClickListener implements AdapterView.OnItemClickListener {
    public final com.google.android.material.datepicker.f picker;
    public final MaterialCalendarGridView gridView;

    public CalendarDayClickListener(com.google.android.material.datepicker.f picker, MaterialCalendarGridView materialCalendarGridView) {
        this.picker = picker;
        this.gridView = materialCalendarGridView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        MaterialCalendarGridView materialCalendarGridView = this.gridView;
        com.google.android.material.datepicker.e adapter = materialCalendarGridView.getAdapter();
        // Dispatches only when position lies between the adapter's c() and e() values, inclusive;
        // taps outside that range do nothing. The item is fetched through getAdapter() at the
        // moment of the tap.
        if (position >= adapter.c() && position <= adapter.e()) {
            this.picker.k.onDayClick(materialCalendarGridView.getAdapter().getItem(position));
        }
    }
}
