/*
 * Stand-in for HorizontalCalendar 1.3.x (devs.mulham.horizontalcalendar.ConfigBuilder), written
 * from the app's calls; the library is not served by the registry.
 * Here: keeps how each date cell is shown (date formats of its three lines, which lines show,
 * normal and selected colours) for the HorizontalCalendar being built.
 */
package devs.mulham.horizontalcalendar;

public class ConfigBuilder {

    private final HorizontalCalendar.Builder calendarBuilder;

    String formatTopText = "MMM";
    String formatMiddleText = "dd";
    String formatBottomText = "EEE";
    boolean showTopText = true;
    boolean showBottomText = true;
    int textColorNormal = 0xFF999999;
    int textColorSelected = 0xFF000000;
    int colorMiddleNormal = 0xFF999999;
    int colorMiddleSelected = 0xFF000000;

    ConfigBuilder(HorizontalCalendar.Builder calendarBuilder) {
        this.calendarBuilder = calendarBuilder;
    }

    public ConfigBuilder formatTopText(String format) {
        formatTopText = format;
        return this;
    }

    public ConfigBuilder formatMiddleText(String format) {
        formatMiddleText = format;
        return this;
    }

    public ConfigBuilder formatBottomText(String format) {
        formatBottomText = format;
        return this;
    }

    public ConfigBuilder showTopText(boolean value) {
        showTopText = value;
        return this;
    }

    public ConfigBuilder showBottomText(boolean value) {
        showBottomText = value;
        return this;
    }

    public ConfigBuilder textColor(int textColorNormal, int textColorSelected) {
        this.textColorNormal = textColorNormal;
        this.textColorSelected = textColorSelected;
        return this;
    }

    public ConfigBuilder colorTextMiddle(int colorMiddleNormal, int colorMiddleSelected) {
        this.colorMiddleNormal = colorMiddleNormal;
        this.colorMiddleSelected = colorMiddleSelected;
        return this;
    }

    public HorizontalCalendar.Builder end() {
        return calendarBuilder;
    }
}
