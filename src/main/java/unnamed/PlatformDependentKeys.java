/*
 * Holds one shared rw1 constant built from the kotlin.internal.PlatformDependent name.
 */
package unnamed;

public final class PlatformDependentKeys {
  public static final rw1 PLATFORM_DEPENDENT = new rw1("kotlin.internal.PlatformDependent");
}
