/*
 * Shared singleton payload with no content that reports a timeout of zero and prints itself as
 * EmptyContent.
 */
package unnamed;

public final class EmptyContent extends OutgoingBody.EmptyPayload
{
    public static final EmptyContent INSTANCE = new EmptyContent();

    public Long getTimeout()
    {
        return Long.valueOf(0L);
    }

    public String toString()
    {
        return "EmptyContent";
    }

    public EmptyContent()
    {
        super();
    }
}
