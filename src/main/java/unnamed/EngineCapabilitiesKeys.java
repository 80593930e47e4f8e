package unnamed;

import java.util.Map;

/**
 * Static key labelled "EngineCapabilities"; first use of the class also runs the static block.
 */
public final class EngineCapabilitiesKeys {
   public static final pn<Map<w92<?>, Object>> engineCapabilitiesKey = new pn<>("EngineCapabilities");

   static {
      // Evaluated for its side effects only; the result is discarded.
      cn4.C(cc2.d);
   }
}
