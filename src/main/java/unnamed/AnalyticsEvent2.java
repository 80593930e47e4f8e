/*
 * Enumerates analytics events, each constant carrying a fixed text label set through its
 * constructor; the label, not the constant name, is the text the event carries.
 */
package unnamed;

public enum AnalyticsEvent2 {
    INTRO("Intro"),
    TUTORIAL("Tutorial"),
    REGISTERETED("Registrated"),
    REGISTERED_TIME("Registration time"),
    ACTIVATION("Activation"),
    MAKE_DEPOSIT("Make deposit"),
    TRY_DEMO("Try demo"),
    TRY_DEMO_TIME("Try demo time"),
    TRY_REAL("Try real"),
    TRY_REAL_TIME("Try real time"),
    WIN_DEMO("Win demo"),
    WIN_REAL("Win real"),
    LOSE_DEMO("Lose demo"),
    LOSE_REAL("Lose real"),
    LOGIN_WRONG_ACCOUNT("Login wrong account"),
    LOGIN_WRONG_ACCOUNT_TIME("Login wrong account time"),
    DEPOSIT_SCREEN("Deposit screen"),
    DEPOSIT_SCREEN_TIME("Deposit screen time"),

    NICKNAME_CHANGED("Nickname changed"),

    AB_PUSH_DISABLED("AB_PUSH_DISABLED"),

    IN_APP_MESSAGES_TRIGGER("trigger_inapp");
    /**
     * Set once per constant and never changed; for example TRY_DEMO carries "Try demo".
     */
    public final String label;

    private AnalyticsEvent2(String str) {
        this.label = str;
    }
}
