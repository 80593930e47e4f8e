package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Uses reflection to load {@link DeprecatedContract}. */
@SuppressWarnings({"unchecked", "rawtypes"})
@Deprecated
public final class GlideModuleLoader {

  /**
   * Constructs and returns a new instance of {@link DeprecatedContract} from the
   * given full class name through its no-argument constructor.
   *
   * @param glideModuleClazzName The full class name of an implementation of {@link DeprecatedContract}.
   * @return A new instance of the named {@link DeprecatedContract}.
   */
  @SuppressWarnings("deprecation")
  public static DeprecatedContract instantiate(String glideModuleClazzName) {
    Class clazz;
    try {
      // A class name that cannot be found is reported as IllegalArgumentException, with the lookup
      // failure as cause.
      clazz = Class.forName(glideModuleClazzName);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    Object module;
    try {
      // Requires a no-argument constructor. A non-public one is found here but then fails in
      // newInstance with IllegalAccessException.
      Constructor constructor = clazz.getDeclaredConstructor();
      module = constructor.newInstance();
    } catch (InstantiationException e) {
      throwInstantiationFailure(clazz, e);
      // Never reached, since throwInstantiationFailure always throws. The return only ends the
      // branch.
      return null;
    } catch (IllegalAccessException e) {
      throwInstantiationFailure(clazz, e);
      return null;
    } catch (NoSuchMethodException e) {
      throwInstantiationFailure(clazz, e);
      return null;
    } catch (InvocationTargetException e) {
      throwInstantiationFailure(clazz, e);
      return null;
    }

    // The type is checked only after construction, so the constructor of a non-matching class has
    // already run.
    if (!(module instanceof DeprecatedContract)) {
      throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }
    return (DeprecatedContract) module;
  }

  public static void throwInstantiationFailure(Class<?> clazz, Exception e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }
}
