/*
 * Holds contact details with empty-string defaults and a timestamp defaulting to current Unix
 * seconds.
 */
package com.fensanix.sdk.model.repository.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactForm(
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val timestamp: Long = System.currentTimeMillis() / 1000
)
