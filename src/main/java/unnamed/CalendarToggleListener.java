/*
 * On click, sets the enabled state of the picker's A from a value reached through J(), calls
 * toggle on y, passes y to P and then calls N, in that order.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class CalendarToggleListener implements View.OnClickListener {

    public final MaterialDatePicker calendar;

    public CalendarToggleListener(
            MaterialDatePicker calendar
    ) {
        this.calendar = calendar;
    }

    @Override
    public final void onClick(
            View view
    ) {
        calendar.A.setEnabled(calendar.J().t0());
        calendar.y.toggle();
        this.calendar.P(
                calendar.y
        );
        calendar.N();
    }

}
