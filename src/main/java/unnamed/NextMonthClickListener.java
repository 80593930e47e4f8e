/*
 * On click, takes the index from calendar.K().V0() and adds one. Only if the result is below the
 * count that calendar.o's adapter returns from c() does it pass adapter.q of that index to
 * calendar.M. With index 4, a count of 5 does nothing, while a count of 6 uses index 5.
 */
package unnamed;

import android.view.View;

public final class NextMonthClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.a calendar;
    public final com.google.android.material.datepicker.f adapter;

    public NextMonthClickListener(com.google.android.material.datepicker.a calendar, com.google.android.material.datepicker.f adapter) {
        this.calendar = calendar;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int nextMonth = calendar.K().V0() + 1;
        if (nextMonth < calendar.o.getAdapter().c()) {
            calendar.M(adapter.q(nextMonth));
        }
    }
}
