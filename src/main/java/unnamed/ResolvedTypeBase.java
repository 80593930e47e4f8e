/*
 * Base for resolved class types that know their type bindings, superclass and interfaces.
 * Contained types are read from the bindings. Supertype search walks the interfaces and then the
 * superclass, recursively. The type serializes as its class name, which a type serializer can wrap
 * in a prefix and a suffix.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ResolvedTypeBase extends Key
    implements TypeSource
{
  public static final TypeBindings EMPTY_BINDINGS = TypeBindings.EMPTY;

  /**
   * Bindings that contain type information for type parameters of this class.
   */
  public final TypeBindings _bindings;

  /**
   * Super class and interfaces of this class, if any.
   */
  public final Key _superClass;
  public final Key[] _interfaces;

  public ResolvedTypeBase(Class<?> cls, TypeBindings bindings,
                          Key superClass, Key[] superInts, int hash,
                          Object valueHandler, Object typeHandler, boolean asStatic)
  {
    super(cls, hash, valueHandler, typeHandler, asStatic);
    // Null bindings are replaced by the shared empty bindings, so the contained-type methods can
    // read them directly.
    _bindings = (bindings == null) ? EMPTY_BINDINGS : bindings;
    _superClass = superClass;
    _interfaces = superInts;
  }

  /**
   * Appends the JVM descriptor form of a class. A primitive becomes one letter, for example J for
   * long. Any other class becomes L followed by its name with dots turned into slashes, so
   * java.util.List becomes Ljava/util/List.
   */
  public static StringBuilder appendDescriptor(Class<?> cls, StringBuilder sb)
  {
    if (cls.isPrimitive()) {
      if (cls == Boolean.TYPE) {
        sb.append('Z');
      } else if (cls == Byte.TYPE) {
        sb.append('B');
    
      } else if (cls == Short.TYPE) {
        sb.append('S');
    
      } else if (cls == Character.TYPE) {
        sb.append('C');
    
      } else if (cls == Integer.TYPE) {
        sb.append('I');
    
      } else if (cls == Long.TYPE) {
        sb.append('J');
    
      } else if (cls == Float.TYPE) {
        sb.append('F');
    
      } else if (cls == Double.TYPE) {
        sb.append('D');
    
      } else if (cls == Void.TYPE) {
        sb.append('V');
    
      } else {
        throw new IllegalStateException(ClassNames.appendTo(cls, StringBuilders.of("Unrecognized primitive type: ")));
      }
    } else {
      sb.append('L');
      String name = cls.getName();
      for (int i = 0, len = name.length(); i < len; ++i) {
        char c = name.charAt(i);
        if (c == '.') c = '/';
        sb.append(c);
      }
    }
    return sb;
  }

  @Override
  public final void serializeAsString(JsonGenerator g, SerializerProvider visitorWrapper)
  {
    g.writeString(getClassName());
  }

  @Override
  public final void serializeWithType(JsonGenerator g, SerializerProvider visitorWrapper,
          TypeSerializer typeWrapper)
  {
    // The prefix must be written before the class-name string and the suffix after it.
    typeWrapper.writeTypePrefix(this, g);
    serializeAsString(g, visitorWrapper);
    typeWrapper.writeTypeSuffix(this, g);
  }

  @Override
  public final Key getContainedType(int index) {
    TypeBindings bindings = _bindings;
    Objects.requireNonNull(bindings);
    // A negative or too-large index gives null rather than throwing. With two bindings, index 1
    // returns the second binding and index 2 returns null.
    if (index >= 0) {
      Key[] types = bindings.types;
      if (index < types.length) {
        return types[index];
      }
    }
    return null;
  }

  @Override
  public final int containedTypeCount() {
    return _bindings.types.length;
  }

  @Override
  public final Key findSuperTypeByClass(final Class<?> erasedSupertype)
  {
    // Matching uses class identity, so only the exact class counts as a match.
    if (erasedSupertype == _class) { // same class, easy, match
      return this;
    }

    // Interfaces are searched only when the target is an interface, depth-first in declared order,
    // and the first hit wins. The superclass chain is tried after that.
    if (erasedSupertype.isInterface()) {
      if (_interfaces != null) {
        for (int i = 0, len = _interfaces.length; i < len; ++i) {
          Key type = _interfaces[i]
                  .findSuperTypeByClass(erasedSupertype);
          if (type != null) {
            return type;
          }
        }
      }
    }

    if (_superClass != null) {
      Key type = _superClass
              .findSuperTypeByClass(erasedSupertype);
      if (type != null) {
        return type;
      }
    }
    return null;
  }

  @Override
  public final List<Key> getInterfaces() {
    // Empty and one-element cases return immutable lists. Longer arrays are returned as a
    // fixed-size list backed by the array, so writes to the list change _interfaces.
    switch (_interfaces == null ? 0 : _interfaces.length) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(_interfaces[0]);
    default:
    }
    return Arrays.asList(_interfaces);
  }

  public String getClassName() {
    // Uses Class.getName, so a nested class appears with a dollar sign before its simple name.
    return _class.getName();
  }

  @Override
  public final String getTypeName() {
    return getClassName();
  }

  @Override
  public final TypeBindings getBindings() { return _bindings; }
  @Override
  public final Key getSuperClass() { return _superClass; }
}
