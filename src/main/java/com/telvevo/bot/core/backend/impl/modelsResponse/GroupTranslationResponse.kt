/*
 * Holds one translation group entry and converts it to GroupTranslation, replacing each missing
 * field with false, an empty string or 0.
 */
package com.telvevo.bot.core.backend.impl.modelsResponse

import com.google.gson.annotations.SerializedName as Aliases
import unnamed.GroupTranslation

class GroupTranslationResponse {
    @Aliases("disabled")
    private val disabled: Boolean? = false

    @Aliases("name")
    private val name: String? = ""

    @Aliases("id")
    private val id: Int? = 0

    fun toTranslation(): GroupTranslation {
        return GroupTranslation(
            disabled = disabled ?: false,
            name = name.orEmpty(),
            id = id ?: 0,
        )
    }

}
