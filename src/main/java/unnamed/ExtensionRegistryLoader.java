package unnamed;

/**
 * Looks up the ExtensionRegistry class through reflection.
 */
public final class ExtensionRegistryLoader {
  public static final Class<?> EXTENSION_REGISTRY_CLASS;

  static {
    Class<?> registryClass = null;
    try {
      registryClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      // androidx.datastore.preferences.protobuf.ExtensionRegistry does not exist, ignored.
    }
    // Stays null when the class is absent, so callers must check for null first.
    EXTENSION_REGISTRY_CLASS = registryClass;
  }
}
