/*
 * Suspends while languageChanges is collected, passing each emission to a LanguageChangeCollector
 * for the activity.
 */
package unnamed

suspend fun startListenForLanguageChanges(activity: MainActivity): Unit {
  activity.events.languageChanges.collect(LanguageChangeCollector(activity))
}
