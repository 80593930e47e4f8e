/*
 * Enumerates three log formats: PRETTY, DEBUG and NONE.
 */
package unnamed;

public enum LogFormat
{
    PRETTY,
    DEBUG,
    NONE;

    LogFormat()
    {
    }
}
