/*
 * Accessibility delegate for the date picker's mode toggle that sets its spoken description from
 * the view that is showing.
 */
package unnamed;

import android.view.View;

import com.alvatra.bot.R;

public final class CalendarToggleAccessibilityDelegate extends AccessibilityDelegate {
    public final com.google.android.material.datepicker.a calendar;

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat nodeInfoCompat) {
        // Defaults are filled in first, so the description set below overrides them.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfoCompat.info);
        // Visibility 0 is View.VISIBLE: while the calendar's q view is visible, the toggle
        // announces switching to year selection, and otherwise switching to day selection.
        nodeInfoCompat.setContentDescription(this.calendar.q.getVisibility() == 0 ? this.calendar.getString(R.string.mtrl_picker_toggle_to_year_selection) : this.calendar.getString(R.string.mtrl_picker_toggle_to_day_selection));
    }

    public CalendarToggleAccessibilityDelegate(com.google.android.material.datepicker.a calendar) {
        this.calendar = calendar;
    }
}
