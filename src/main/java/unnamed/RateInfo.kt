package unnamed

// The latest rate point of an asset: MetricsSnapshot(rate, strike time, platform time).
typealias RateInfo = MetricsSnapshot

/** The rate of the point. */
val MetricsSnapshot.rate: Double? get() = lower

/** The platform's strike time of the point, in seconds. */
val MetricsSnapshot.strikeTime: Long? get() = count

/** The platform's time of the point, in seconds. */
val MetricsSnapshot.secondsAgo: Double? get() = upper
