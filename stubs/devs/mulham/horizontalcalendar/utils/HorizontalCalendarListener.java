/*
 * Stand-in for HorizontalCalendar 1.3.x (devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener),
 * written from the app's calls; the library is not served by the registry.
 * Here: told the date the user (or selectDate) picks, with its position in the calendar.
 */
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

public abstract class HorizontalCalendarListener {

    public abstract void onDateSelected(Calendar date, int position);
}
