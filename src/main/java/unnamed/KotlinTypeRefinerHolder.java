/*
 * Holds one shared CapabilityKey constant, named "KotlinTypeRefiner".
 */
package unnamed;

public final class KotlinTypeRefinerHolder {
    public static final CapabilityKey REFINER_CAPABILITY = new CapabilityKey("KotlinTypeRefiner");
}
