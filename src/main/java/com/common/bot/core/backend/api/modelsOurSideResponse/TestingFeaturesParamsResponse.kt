/*
 * Holds a status reply whose fields all default to null; only the group value is exposed, through
 * getGroup.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

data class TestingFeaturesParamsResponse(
    private val statusCode: Int? = null,
    private val message: String? = null,
    private val error: String? = null,
    private val group: String? = null,
    private val description: String? = null
) {

    fun getGroup(): String? {
        return group
    }
}
