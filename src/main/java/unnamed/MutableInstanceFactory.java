/*
 * Creates a fresh mutable message by asking the GeneratedMessageLite context for
 * NEW_MUTABLE_INSTANCE.
 */
package unnamed;

public final class MutableInstanceFactory implements InstanceFactory {
   @Override
   public final Object create(Object context) {
      Object instance = ((GeneratedMessageLite) context).dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE);
      return instance;
   }
}
