package unnamed;

/**
 * One trading-time window of an asset's schedule; CommonAsset keeps lists of them and starts them
 * empty.
 */
public final class ScheduleSlot {
}
