/*
 * An adapter binding that reads a value of the first type argument with a delegate adapter and
 * passes the result through the inherited c step. The delegate is resolved in a, so a must run
 * before b, which reads the binding field that a sets.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class DelegatingBinding extends ga.b {

  public lr2<Object> binding;
  public final Type[] typeArgs;
  public final Type keyType;
  public final Set qualifiers;
  public final Set otherQualifiers;

  public DelegatingBinding(Type type, Set otherQualifiers, Object object, Method method,
      int off, boolean basic, Type[] typeArgs, Type keyType, Set qualifiers,
      Set otherQualifiers2) {
    super(type, otherQualifiers, object, method, off, 1, basic);
    this.typeArgs = typeArgs;
    this.keyType = keyType;
    this.qualifiers = qualifiers;
    this.otherQualifiers = otherQualifiers2;
  }

  @Override
  public final void a(lp3 moshi, lr2.a factory) {
    super.a(moshi, factory);
    // When vm6.b holds for the first type argument and keyType and both qualifier sets are equal,
    // the lookup goes through moshi.d with the factory. Otherwise moshi.c is used with a null
    // third argument.
    binding = vm6.b(typeArgs[0], keyType) && qualifiers.equals(otherQualifiers)
        ? moshi.d(factory, typeArgs[0], qualifiers)
        : moshi.c(typeArgs[0], qualifiers, null);
  }

  @Override
  public final Object b(qu2 reader) throws InvocationTargetException {
    Object val = binding.a(reader);
    return c(val);
  }
}
