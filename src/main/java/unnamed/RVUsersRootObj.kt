package unnamed

import com.amplitude.api.Identify

/**
 * An Amplitude Identify built one operation at a time: the operation is named by its wire key
 * ("\$set", "\$setOnce", "\$add", "\$append") and applied with Identify's public setters.
 * An operation Identify has no setter for with that value type adds nothing.
 */
class RVUsersRootObj : Identify() {

    fun addOperation(operation: String, property: String, value: Boolean): RVUsersRootObj {
        when (operation) {
            "\$set" -> set(property, value)
            "\$setOnce" -> setOnce(property, value)
            "\$append" -> append(property, value)
        }
        return this
    }

    fun addOperation(operation: String, property: String, value: Int): RVUsersRootObj {
        when (operation) {
            "\$set" -> set(property, value)
            "\$setOnce" -> setOnce(property, value)
            "\$add" -> add(property, value)
            "\$append" -> append(property, value)
        }
        return this
    }

    fun addOperation(operation: String, property: String, value: Long): RVUsersRootObj {
        when (operation) {
            "\$set" -> set(property, value)
            "\$setOnce" -> setOnce(property, value)
            "\$add" -> add(property, value)
            "\$append" -> append(property, value)
        }
        return this
    }

    fun addOperation(operation: String, property: String, value: Double): RVUsersRootObj {
        when (operation) {
            "\$set" -> set(property, value)
            "\$setOnce" -> setOnce(property, value)
            "\$add" -> add(property, value)
            "\$append" -> append(property, value)
        }
        return this
    }

    fun addOperation(operation: String, property: String, value: String): RVUsersRootObj {
        when (operation) {
            "\$set" -> set(property, value)
            "\$setOnce" -> setOnce(property, value)
            "\$add" -> add(property, value)
            "\$append" -> append(property, value)
        }
        return this
    }
}
