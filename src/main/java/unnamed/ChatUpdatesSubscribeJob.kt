/*
 * Feeds the manager's updates back into its handleUpdate, suspending until collection ends.
 */
package unnamed

internal suspend fun ChatUpdatesSubscribeJob(manager: ChatManager) = manager.updates.collect(ChatUpdateCollector(manager))
