/*
 * Builds a startup step that applies the given data migrations.
 */
package unnamed

fun <T> migrationInitializer(migrations: List<Migration<T>>): suspend (InitializerScope) -> Unit = { scope ->
    DataMigrationInitializer.runMigrations(migrations, scope)
}
