package unnamed

import io.branch.referral.Branch

/**
 * The Branch SDK instance, which ComponentApplication creates first thing and hands the Amplitude
 * and Firebase ids as request metadata.
 */
typealias Identify = Branch

/** Metadata sent with every Branch request, e.g. "\$amplitude_device_id". */
fun Identify.setMetadata(key: String, value: String) = setRequestMetadata(key, value)
