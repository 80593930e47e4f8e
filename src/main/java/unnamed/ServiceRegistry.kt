/*
 * Loads every registered ServiceProvider once, through ServiceLoader, into a fixed array.
 */
package unnamed

import java.util.ServiceLoader

internal object ServiceRegistry {
    val providers: Array<ServiceProvider> = ServiceLoader
        .load(ServiceProvider::class.java, ServiceProvider::class.java.classLoader)
        .iterator().asSequence().toList().toTypedArray()
}
