package unnamed;

/**
 * computeScore returns an int score for an outcome and a double.
 */
public interface ScoreCallback {
    int computeScore(BetOutcome betOutcome, double d);

    void setMode(int mode2);

    /**
     * The level in use: the amount of the next bet.
     */
    int getCurrentLevel();
}
