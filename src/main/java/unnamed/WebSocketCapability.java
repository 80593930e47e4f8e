/*
 * A singleton marker typed with Unit, whose toString returns the fixed name WebSocketCapability.
 */
package unnamed;

public final class WebSocketCapability
  implements TypedMarker2<Unit>
{
  public static final WebSocketCapability INSTANCE = new WebSocketCapability();
  
  public final String toString()
  {
    return "WebSocketCapability";
  }
}
