package unnamed;

/**
 * Adds access to Settings on top of what NamedDescriptor declares.
 */
public interface SettingsProvider2 extends NamedDescriptor {
  Settings getSettings();
}
