/*
 * Resolver that hands each class lookup to a resolver factory assigned after construction.
 */
package unnamed;

/**
 * A resolver that delegates resolution to lateinit resolver
 */
public final class ResolverDelegate implements Resolver {

  public ClassResolverFactory resolver;

  public ResolverDelegate() {}

  @Override
  public final ClassDescriptor3 resolve(ClassId classId) {
    ClassResolverFactory resolver = this.resolver;
    // Resolving before resolver is assigned throws the uninitialized-property exception; the throw
    // null after it is never reached.
    if (resolver == null) {
      Intrinsics.throwUninitializedPropertyAccessException("resolver");
      throw null;
    }
    return resolver.resolveClass(classId);
  }
}
