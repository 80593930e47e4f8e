package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Runs after the SharedPreferences import: a value imported with another type than its key holds
 * (an Int where a Long is kept, a number kept as text, a Float...) is converted to the key's type,
 * or dropped when it can't be.
 */
class Migrations(private val keys: MigrationDataSource) : DataMigration<Preferences> {

    override suspend fun shouldMigrate(currentData: Preferences): Boolean =
        mismatched(currentData).isNotEmpty()

    override suspend fun migrate(currentData: Preferences): Preferences {
        val preferences = currentData.toMutablePreferences()
        for (key in mismatched(currentData)) {
            val value = currentData.asMap()[key] ?: continue
            preferences.remove(key)
            convert(preferences, key.name, value)
        }
        return preferences.toPreferences()
    }

    override suspend fun cleanUp() {
    }

    /**
     * The stored entries whose value is not of the type their key holds.
     */
    private fun mismatched(data: Preferences): List<Preferences.Key<*>> {
        val stored = data.asMap()
        return stored.keys.filter { key ->
            val value = stored[key]
            when (key.name) {
                in keys.booleanKeys.names() -> value !is Boolean
                in keys.intKeys.names() -> value !is Int
                in keys.longKeys.names() -> value !is Long
                in keys.stringKeys.names() -> value !is String
                in keys.stringSetKeys.names() -> value !is Set<*>
                else -> false
            }
        }
    }

    private fun convert(preferences: MutablePreferences, name: String, value: Any) {
        keys.booleanKeys.firstOrNull { it.name == name }?.let { key ->
            val converted = when (value) {
                is Number -> value.toLong() != 0L
                is String -> value.toBooleanStrictOrNull()
                else -> null
            }
            if (converted != null) preferences[key] = converted
            return
        }
        keys.intKeys.firstOrNull { it.name == name }?.let { key ->
            val converted = when (value) {
                is Number -> value.toInt()
                is String -> value.trim().toIntOrNull()
                else -> null
            }
            if (converted != null) preferences[key] = converted
            return
        }
        keys.longKeys.firstOrNull { it.name == name }?.let { key ->
            val converted = when (value) {
                is Number -> value.toLong()
                is String -> value.trim().toLongOrNull() ?: value.trim().toDoubleOrNull()?.toLong()
                else -> null
            }
            if (converted != null) preferences[key] = converted
            return
        }
        keys.stringKeys.firstOrNull { it.name == name }?.let { key ->
            if (value !is Set<*>) preferences[key] = value.toString()
            return
        }
        keys.stringSetKeys.firstOrNull { it.name == name }?.let { key ->
            if (value is String) preferences[key] = setOf(value)
        }
    }

    private fun List<Preferences.Key<*>>.names(): List<String> = map { it.name }
}
