/*
 * Maps small integer codes to fixed strings for three separate lookups: build flavor, screen name
 * and weekday. The methods share no state, so they can be called in any order. The flavor and
 * screen lookups accept only their listed codes and throw a NullPointerException through throw
 * null for anything else. The day lookup never throws and falls back to a text value instead.
 */
package unnamed;

public final class LabelMapper {
    
    /**
     * Accepts codes 1 through 5 only; for example 3 yields "obHuawei", while 0 or 6 reach the
     * final branch and throw NullPointerException.
     */
    public static String getBuildFlavor(int flavor) {
        if (flavor == 1) {
            return "eb";
        } else if (flavor == 2) {
            return "ob";
        } else if (flavor == 3) {
            return "obHuawei";
        } else if (flavor == 4) {
            return "iq";
        } else if (flavor == 5) {
            return "master";
        } else {
            throw null;
        }
    }
    
    /**
     * Ids run without gaps from 1 to 31, and the four ids 13, 26, 27 and 30 give the labels that
     * start with "WV"; 0, negatives or 32 and above throw NullPointerException.
     */
    public static String getScreenName(int screenId) {
        switch(screenId) {
            case 1:
                return "Launch";
            case 2:
                return "Intro";
            case 3:
                return "Loading";
            case 4:
                return "Language";
            case 5:
                return "Registration";
            case 6:
                return "Login";
            case 7:
                return "Forgot password";
            case 8:
                return "VPN";
            case 9:
                return "Platform";
            case 10:
                return "Tutorial";
            case 11:
                return "Robot";
            case 12:
                return "Trading";
            case 13:
                return "WV Deposit";
            case 14:
                return "Account";
            case 15:
                return "FAQ";
            case 16:
                return "Dialogs";
            case 17:
                return "Notification";
            case 18:
                return "Push";
            case 19:
                return "WebViewIQBot";
            case 20:
                return "Selection";
            case 21:
                return "Activation";
            case 22:
                return "Promocode";
            case 23:
                return "Stories";
            case 24:
                return "Instruction";
            case 25:
                return "Terms";
            case 26:
                return "WV Withdraw";
            case 27:
                return "WV Verefication";
            case 28:
                return "Onboarding";
            case 29:
                return "Transition";
            case 30:
                return "WV";
            case 31:
                return "Firebase";
            default:
                throw null;
        }
    }
    
    /**
     * Codes count from Monday as 1, so 7 gives "SUNDAY".
     */
    public static String getDayName(int dayCode) {
        if (dayCode == 1) {
            return "MONDAY";
        } else if (dayCode == 2) {
            return "TUESDAY";
        } else if (dayCode == 3) {
            return "WEDNESDAY";
        } else if (dayCode == 4) {
            return "THURSDAY";
        } else if (dayCode == 5) {
            return "FRIDAY";
        } else if (dayCode == 6) {
            return "SATURDAY";
        } else {
            // An out-of-range code such as 0 or 8 returns the four-letter string "null", not a
            // null reference, so a null check by the caller will not catch it.
            return dayCode == 7 ? "SUNDAY" : "null";
        }
    }
}
