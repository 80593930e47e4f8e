/*
 * Holds a list of password requirements built from a table, and reuses the shared EMPTY instance
 * whenever the table's requirement list is empty.
 */
package unnamed

class PasswordRequirements private constructor(
    val requirements: List<PasswordRequirement>) {

    constructor() : this(emptyList())

    companion object Factory {
        val EMPTY = PasswordRequirements()

        fun create(table: PasswordRequirementTable): PasswordRequirements {
            return if (table.requirementList.size == 0) {
                EMPTY
            } else PasswordRequirements(
                table.requirementList
            )
        }
    }
}
