/*
 * Picks the main coroutine dispatcher once, during class initialization, from service-loaded
 * factories, and keeps it in mainDispatcher. Null entries are dropped from the loaded factories,
 * the first remaining factory creates the dispatcher, and a failure ends in an
 * IllegalStateException.
 */
package unnamed;

import java.util.Iterator;

public final class MainDispatcherLoader2 {
    public static final MainDispatcher mainDispatcher;

    static {
        MiscUtils.getBooleanProperty("kotlinx.coroutines.fast.service.loader", true);
        MainDispatcher dispatcher;
        found: {
            try {
                Iterator iterator = CommonUtils.simplifyList(SequenceFilters.filterNotNull(SequenceUtils.asSequence(ServiceLoaderHolder.load()))).iterator();
                boolean hasNext = iterator.hasNext();
                dispatcher = null;
                Object factoryObject;
                // With no factories, factoryObject stays null, so creation is skipped and the
                // IllegalStateException is reached. Because it is thrown from a static
                // initializer, it fails initialization of this class.
                if (!hasNext) {
                    factoryObject = null;
                } else {
                    factoryObject = iterator.next();
                    if (iterator.hasNext()) {
                        // the first factory is used; the other factories' priorities are only read
                        ((MainDispatcherFactory) factoryObject).getLoadPriority();
                        do {
                            ((MainDispatcherFactory) iterator.next()).getLoadPriority();
                        } while (iterator.hasNext());
                    }
                }
                MainDispatcherFactory factory = (MainDispatcherFactory) factoryObject;
                if (factory != null) {
                    try {
                        dispatcher = factory.createDispatcher();
                    } catch (Throwable e) {
                        // A throwing createDispatcher is not rethrown. hintOnError is called and
                        // dispatcher stays null, so unless hintOnError itself throws, the
                        // missing-module exception below is thrown instead.
                        factory.hintOnError();
                    }
                    if (dispatcher != null) {
                        break found;
                    }
                }
                throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            } catch (Throwable e) {
                throw e;
            }
        }
        mainDispatcher = dispatcher;
    }
}
