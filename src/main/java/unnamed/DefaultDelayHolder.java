/*
 * Chooses the DelayProvider once, at class load, from the kotlinx.coroutines.main.delay flag.
 */
package unnamed;

public final class DefaultDelayHolder {
    public static final DelayProvider MAIN_DISPATCHER;

    static {
        DelayProvider delay;
        // With the flag off, DefaultDelay is used. With it on, the main dispatcher is prepared and
        // used only if it implements DelayProvider; otherwise DefaultDelay is used.
        if (!MiscUtils.getBooleanProperty("kotlinx.coroutines.main.delay", false)) {
            delay = DefaultDelay.INSTANCE;
        } else {
            Dispatchers2 main = Dispatchers2.Main;
            MainDispatcher dispatcher = MainDispatcherHolder.dispatcher;
            dispatcher.prepare();
            delay = !(dispatcher instanceof DelayProvider) ? DefaultDelay.INSTANCE : (DelayProvider) dispatcher;
        }
        MAIN_DISPATCHER = delay;
    }
}
