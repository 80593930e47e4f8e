/*
 * Applies a new settings set to a connection when the scheduled task runs. It merges the settings
 * into the connection's peer settings and queues an n82 task with the result. It then sends the
 * result through the writer and adjusts each open stream's f field by the change in the a() value.
 * The writer lock is taken before the connection lock, and stream locks are taken only after both
 * are released.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref

class SettingsApplyTask(name: String, private val handler: m82.d, private val settings: wm5) : ScheduledTask(
    name,
    true
) {
    /**
     * Always false, so the new settings are merged over the old ones instead of replacing them.
     */
    private val clearPrevious = false


    override fun computeDelay(): Long {
        val peerSettings = Ref.ObjectRef<wm5>()
        val streamsToNotify: Array<x82>?
        val delta: Long
        val handler: m82.d = this.handler
        val clearPrevious = clearPrevious
        val settings: wm5 = settings
        val connection: m82 = handler.connection
        // The writer lock spans both the update and the write, so settings are written in the
        // order they were applied.
        synchronized(connection.writer) {
            synchronized(connection) {
                val oldSettings = connection.peerSettings
                val updatedSettings = if (clearPrevious) {
                    settings
                } else {
                    wm5().apply {
                        b(oldSettings)
                        b(settings)
                    }
                }
                peerSettings.element = updatedSettings
                // For example, if a() goes from 100 to 250, delta is 150; a negative delta lowers
                // each stream's f.
                delta = updatedSettings.a() - oldSettings.a().toLong()
                streamsToNotify =
                    if (delta == 0L || connection.streams.isEmpty()) {
                        null
                    } else {
                        connection.streams.values.toTypedArray()
                    }
                connection.peerSettings = updatedSettings
                connection.taskRunner.c(
                    n82(
                        "${connection.connectionName} onSettings",
                        connection,
                        peerSettings
                    ), 0L
                )
            }
            try {
                connection.writer.applySettings(peerSettings.element)
            } catch (e: IOException) {
                // A failed write is passed to the connection's c with PROTOCOL_ERROR as both
                // codes, along with the exception.
                val errorCode = jj1.PROTOCOL_ERROR
                connection.c(errorCode, errorCode, e)
            }
        }
        // Grow each stream's write window by the delta outside the connection lock and wake waiting writers.
        if (streamsToNotify != null) {
            for (stream in streamsToNotify) {
                synchronized(stream) {
                    stream.f += delta
                    // Waiters are woken only for a positive delta.
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }
        return -1L
    }
}
