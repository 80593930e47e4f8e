/*
 * Closed set of nine singleton profile states, so a when over them can be exhaustive without an
 * else branch and can compare by identity.
 */
package unnamed

sealed class ProfileStateVariant : BaseVariant() {
    object StateVariantA : ProfileStateVariant()
    object StateVariantB : ProfileStateVariant()
    object StateVariantC : ProfileStateVariant()
    object StateVariantH : ProfileStateVariant()
    object StateVariantF : ProfileStateVariant()
    object StateVariantG : ProfileStateVariant()
    object StateVariantE : ProfileStateVariant()
    object StateVariantD : ProfileStateVariant()
    object StateVariantI : ProfileStateVariant()
}
