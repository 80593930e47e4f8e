/*
 * Turns OneSignal's callback-based tag lookup into a coroutine result by resuming the held
 * continuation with the tags JSON, which may be null.
 */
package com.common.feature.analytics.api

import com.onesignal.OneSignal
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class OneSignalTagCallback(private val continuation: Continuation<JSONObject?>) : OneSignal.OSGetTagsHandler {
    override fun tagsAvailable(tags: JSONObject?) {
        continuation.resume(tags)
    }
}
