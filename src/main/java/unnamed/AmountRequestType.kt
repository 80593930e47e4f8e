package unnamed

/**
 * The FAQ section an item belongs to, in the order of the support screen's sections.
 */
enum class AmountRequestType {
    Zero,
    First,
    Second,
    Third,
}
