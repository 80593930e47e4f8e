/*
 * Deprecated ScreenBase subclass that adds no behaviour of its own.
 */
package unnamed;

@Deprecated
public final class LegacyScreen extends ScreenBase
{

    public LegacyScreen()
    {
    }
}
