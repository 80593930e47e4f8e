/*
 * Single-method contract that turns a PreferencesParseException into some result object.
 */
package unnamed;

public interface ResultProvider<T>
{
	Object resolve(final PreferencesParseException exception);
}
