/*
 * Serializable location with optional country, city and region.
 */
package com.brarirel.nisy.api.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationInfo(
    val country: String?,
    val city: String?,
    val region: String?,
) {
    /**
     * Leaves city and region null.
     */
    constructor(country: String?) : this(country, null, null)
}
