/*
 * Sends a report event over the NISYImpl connection.
 */
package unnamed

suspend fun NISYImpl.nisySendEvent(event: YMReportEvent) {
    connection.send(event)
}
