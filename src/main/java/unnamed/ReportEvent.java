/*
 * Lists the analytics properties that can be reported. Each has a display text, the Java type of
 * its value and a once flag that defaults to false. Gson maps the three fields under the names
 * text, type and once.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public enum ReportEvent {
    /**
     * Primitive value types use the TYPE constants, so Integer.TYPE here is int.class, not
     * Integer.class; text values use String.class.
     */
    CHOGORT_DAY("Chogort day", Integer.TYPE, true),
    CHOGORT_DAY_OF_WEEK("Chogort day of week", String.class, true),
    CHOGORT_WEEK("Chogort week", Integer.TYPE, true),
    CHOGORT_MONTH("Chogort month", Integer.TYPE, true),
    CURRENCY("Currency", String.class, true),
    USER_ID("user_id", Long.TYPE),
    ENTER_WRONG_ACCOUNT("Enter wrong account", Integer.TYPE),
    REGISTRATED("Registrated", Boolean.TYPE),
    AFF_ID("Aff_id", String.class),
    FTD("is_ftd", Boolean.TYPE),
    APP_NAME("app_name", String.class, true),
    DEVICE_SCREEN_WIDTH("device_screen_width", Integer.TYPE, true),
    DEVICE_SCREEN_HEIGHT("device_screen_height", Integer.TYPE, true),
    DEVICE_SCREEN_RATIO("device_screen_ratio", Integer.TYPE, true),
    CHAT("Chat", Boolean.TYPE, true),
    PLATFORM_APP_INSTALLED("Platform app installed", Boolean.TYPE, true),
    SHOW("Show", Boolean.TYPE, true),
    COUNTER_MAKE_DEPOSIT("Counter make deposit", Integer.TYPE),
    COUNTER_WIN_DEMO("Counter win demo", Integer.TYPE),
    COUNTER_WIN_REAL("Counter win real", Integer.TYPE),
    COUNTER_LOSE_DEMO("Counter lose demo", Integer.TYPE),
    COUNTER_LOSE_REAL("Counter lose real", Integer.TYPE),
    BATTERY_OPTIMIZATION("Battery Optimization", String.class),
    USED_PROMOCODE("Promocode", String.class, true),
    LOW_MEMORY("Low memory", Boolean.TYPE, true),
    VERIFICATION_OUR("Verification Our", Boolean.TYPE),
    /**
     * This text ends with a space, and any comparison by text sees that space.
     */
    VERIFICATION_WRONG("Verification Wrong ", Boolean.TYPE),
    INITIAL_WRONG_BALANCE("Initial Wrong Balance", Double.TYPE);

    @SerializedName("text")
    public final String text;

    @SerializedName("type")
    public final Class<?> type;

    @SerializedName("once")
    public final boolean once;

    /**
     * The two-argument form sets once to false: USER_ID gets false, while CHOGORT_DAY passes true.
     */
    ReportEvent(String str, Class cls) {
        this(str, cls, false);
    }

    ReportEvent(String str, Class<?> cls, boolean z) {
        this.text = str;
        this.type = cls;
        this.once = z;
    }
}
