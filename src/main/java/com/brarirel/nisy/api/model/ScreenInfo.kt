/*
 * Serializable screen width, height and ratio as required integers.
 */
package com.brarirel.nisy.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ScreenInfo(
    val width: Int,
    val height: Int,
    val ratio: Int,
)
