package unnamed

/**
 * How much a trading strategy risks of the balance.
 */
enum class RiskLevel {
    LOW,
    MEDIUM,
    HIGH
}
