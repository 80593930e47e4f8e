/*
 * Contract extending ViewContract that exposes a TradingIndicatorInfoBinding through getState.
 */
package unnamed;

public interface ViewHolderBinder extends ViewContract {
    TradingIndicatorInfoBinding getState();
}
