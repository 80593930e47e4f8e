package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What the robot asks the app's navigation for while it trades.
 */
public interface RobotTradingCallbacks {
    /**
     * The balance does not cover a bet: opens the deposit.
     */
    Object onInsufficientFunds(Continuation<? super Unit> continuation);

    void openMainScreen();

    void openHistoryScreen();

    void openDialog();

    /**
     * The dialog about the earned maximum profit was closed: the trading history follows.
     */
    default void onProfitEarnedClosed() {
        openHistoryScreen();
    }

    /**
     * The user wants another indicator: the indicator selection opens.
     */
    default void onChangeIndicator() {
        openDialog();
    }

    /**
     * The robot shut down because nothing could be traded: back to the main screen.
     */
    default void run() {
        openMainScreen();
    }
}
