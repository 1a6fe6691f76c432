/*
 * Holds a calendar month item's title and day grid, which are looked up once at construction so
 * binding code can reach them directly.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendarGridView;

public final class CalendarViewHolder extends RecyclerView.ViewHolder {

    public final TextView monthTitle;
    public final MaterialCalendarGridView monthGrid;

    public CalendarViewHolder(LinearLayout itemView, boolean enabled) {
        super(itemView);
        this.monthTitle = (TextView) itemView.findViewById(R.id.month_title);
        // Marks the title as an accessibility heading so screen readers treat each month title as
        // a heading.
        ViewAccessibilityUtils.setAccessibilityHeading(monthTitle, true);
        this.monthGrid =
                (MaterialCalendarGridView) itemView.findViewById(R.id.month_grid);
        // When disabled, the title is set to GONE so it neither shows nor takes layout space; the
        // grid stays visible.
        if (!enabled) {
            monthTitle.setVisibility(View.GONE);
        }
    }
}
