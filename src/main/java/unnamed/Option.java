package unnamed;

public interface Option {

    int getExpiration();

    /**
     * @return true if the trade is active, otherwise false.
     */
    boolean isActive();

    /**
     * Gets the trading direction.
     *
     * @see Direction
     */
    Direction getDirection();

    enum Direction {
        /**
         * Call up.
         */
        CALL_UP("call"),
        /**
         * Put down.
         */
        PUT_DOWN("put");

        /**
         * The short string for each direction: "call" or "put".
         */
        public final String value;

        Direction(String value) {
            this.value = value;
        }
    }
}
