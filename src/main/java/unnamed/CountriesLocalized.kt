package unnamed

/**
 * The countries with their names in the requested language, in the order the server sent them.
 */
data class CountriesLocalized(
    val countryList: List<CommonCountry>
)
