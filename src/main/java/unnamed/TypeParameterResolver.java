/*
 * Resolves a Java type parameter to an el6. The shared instance of nested class a resolves
 * nothing: its a method returns null for every parameter.
 */
package unnamed;

public interface TypeParameterResolver {

    public static final class a implements TypeParameterResolver {
        public static final TypeParameterResolver.a a = new TypeParameterResolver.a();

        @Override
        public final el6 a(np2 javaTypeParameter) {
            gi5.f(javaTypeParameter, "javaTypeParameter");
            return null;
        }
    }

    el6 a(np2 javaTypeParameter);
}
