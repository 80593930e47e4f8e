/*
 * Holds a reply whose result wraps a countries map and converts that map into a CountriesLocalized
 * list.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

import com.common.bot.core.backend.api.abstractModels.HttpResponse
import com.google.gson.annotations.SerializedName as Aliases
import unnamed.CommonCountry
import unnamed.CountriesLocalized

class CountriesLocalizedResponse: HttpResponse<CountriesLocalizedResponse.Countries>() {

    private var result: Countries? = null
    fun getCountries() = result

    data class Countries(
        @Aliases("countries") private var countryMap: Map<String, String>
    ) {
        /**
         * Each map entry becomes one CommonCountry, with the key passed first and the value
         * second, in the map's iteration order; an empty map yields an empty list.
         */
        fun toCountries(): CountriesLocalized = CountriesLocalized(
            countryList = countryMap.toList().map { stringStringPair ->
                CommonCountry(
                    stringStringPair.first,
                    stringStringPair.second
                )
            }
        )
    }
}
