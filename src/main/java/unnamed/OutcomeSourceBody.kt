/*
 * A class whose two untyped fields and a mode number change meaning together. In mode 3, the
 * default of the array constructor, it holds notification and in-app message id arrays for toJson
 * and toString. In mode 1, getValue picks, for each allowed unit id, its cell with the highest
 * row. Any other mode makes getValue treat both fields as suppliers of a client and a Context and
 * adjust two package components. write and create always delegate to the second field as a
 * FlowFactory.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import java.io.File
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject

class OutcomeSourceBody : FlowFactory, Supplier3, Supplier2 {
    /**
     * Chooses how getValue and toString read the two fields.
     */
    private var mode: Int

    private var notificationIds: Any?

    private var inAppMessagesIds: Any?

    fun toJson(): JSONObject {
        // Putting a null value into an org.json object drops that key, so a null field leaves its
        // key out.
        return JSONObject()
            .put("notification_ids", notificationIds as JSONArray?)
            .put("in_app_message_ids", inAppMessagesIds as JSONArray?)
    }

    /**
     * With no arguments both arrays are empty and the mode is 3.
     */
    constructor(
        notificationImpressionedInfluences: JSONArray = JSONArray(),
        inAppMessagesImpressionedInfluences: JSONArray = JSONArray()) :
            this(notificationImpressionedInfluences, inAppMessagesImpressionedInfluences, 3)

    override fun toString(): String {
        return when (mode) {
            3 -> "OSOutcomeSourceBody{" +
                    "notificationIds=" + notificationIds +
                    ", inAppMessagesIds=" + inAppMessagesIds +
                    '}'
            else -> super.toString()
        }
    }

    constructor(first: Any?, second: Any?, mode: Int) {
        this.mode = mode
        this.notificationIds = first
        this.inAppMessagesIds = second
    }

    /**
     * Takes the bitmap out of the wrapped drawable and pairs it with the first field before
     * passing it on.
     */
    override fun write(data: Any, file: File, options: i64): Boolean {
        val drawable = (data as tz4<*>).get() as BitmapDrawable
        return (inAppMessagesIds as FlowFactory).write(PooledBitmap(drawable.bitmap, notificationIds as nx),
            file, options)
    }

    override fun create(options: i64): ImageSource {
        return (inAppMessagesIds as FlowFactory).create(options)
    }

    override fun getValue(): Any {
        when (mode) {
            1 -> {
                val cellInfos = notificationIds as DownloadStore
                val validUnitIds = inAppMessagesIds as List<*>
                val cellInfoMap: HashMap<Any?, CellInfo> = HashMap()
                for (ci in cellInfos.cells.values) {
                    val unitId = ci.slot.id
                    if (validUnitIds.contains(unitId)) {
                        val maybeAlreadyAddedCI = cellInfoMap[unitId]
                        // A missing entry counts as row -1, so for rows 2 then 5 under one id, 5
                        // is kept; for equal rows the first one stays.
                        if ((maybeAlreadyAddedCI?.rowIndex ?: -1) < ci.rowIndex) cellInfoMap[unitId] = ci
                    }
                }
                return cellInfoMap
            }
            else -> {
                // The first supplier yields the client and the second the Context whose package
                // manager is used.
                val created = (notificationIds as Supplier2).getValue()
                val context = ((inAppMessagesIds as Supplier2) as ContextSupplier).getValue() as Context

                val client = created as AssetPackClient

                // Adjusts the two Play Core components of this package before handing out the client.
                setComponentState(
                    context.packageManager,
                    ComponentName(
                        context.packageName,
                        "com.google.android.play.core.assetpacks.AssetPackExtractionService"),
                    4)
                val deferredSplitInstallIntroCallbackWrapper = PlayCoreDialogWrapperActivity.h
                setComponentState(
                    context.packageManager,
                    ComponentName(
                        context.packageName,
                        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
                // Runs checkProvided on the client before it is returned.
                checkProvided(client)

                return client
            }
        }
    }
}
