package unnamed

/**
 * User-property keys: each [ReportEvent] constant carries the property text, the value type its
 * operations expect and whether it is set only once.
 */
typealias AnalyticsKey = ReportEvent

/** The device and cohort properties ComponentApplication reports use the same constants. */
typealias UserProperty = ReportEvent

/** OneSignal tag types: each [AnalyticsEvent2] constant carries the tag's label. */
typealias AnalyticsEventType = AnalyticsEvent2
