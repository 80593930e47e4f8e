/*
 * Maps a numeric screen code to its display label; for example, 5 gives "Robot" and 37 gives
 * "Indicators:Summary". The valid codes run from 1 through 37 with no gaps. Any other value,
 * including 0 and negative numbers, reaches the default branch. Labels mix spaces, a colon and one
 * unspaced name, and they are returned exactly as written.
 */
package unnamed;

public final class ScreenNameMapper {

    public static String getScreenName(int screen) {
        switch (screen) {
            // Each label is returned verbatim, so any code comparing these strings depends on this
            // exact spelling and casing.
            case 1:
                return "Account banner";
            case 2:
                return "Account";
            case 3:
                return "Current investment";
            case 4:
                return "Account activation";
            case 5:
                return "Robot";
            case 6:
                return "Loading";
            case 7:
                return "Platform";
            case 8:
                return "Bet on options App";
            case 9:
                return "Option";
            case 10:
                return "Trading Options";
            case 11:
                return "Asset Selection";
            case 12:
                return "Trading Strategy";
            case 13:
                return "Risk Management";
            case 14:
                return "Signals";
            case 15:
                return "Indicators";
            case 16:
                return "Insufficient Funds";
            case 17:
                return "NotOurAccount";
            case 18:
                return "Logout";
            case 19:
                return "Login";
            case 20:
                return "Earn dialog";
            case 21:
                return "Registration";
            case 22:
                return "Max profit";
            case 23:
                return "Loss limit";
            case 24:
                return "Real account";
            case 25:
                return "Skipped";
            case 26:
                return "Passed";
            case 27:
                return "Amount";
            case 28:
                return "Rating";
            case 29:
                return "Tutorial";
            case 30:
                return "Time";
            case 31:
                return "Strategies";
            case 32:
                return "Trading asset";
            case 33:
                return "Trading signals";
            case 34:
                return "Auto selection";
            case 35:
                return "Profit limit";
            case 36:
                return "Aggressive";
            case 37:
                return "Indicators:Summary";
            default:
                // Throwing null makes the JVM throw a NullPointerException, so callers must pass a
                // code from 1 to 37.
                throw null;
        }
    }
}
