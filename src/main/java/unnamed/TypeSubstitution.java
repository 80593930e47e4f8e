/*
 * Base for substitutions looked up per key through d(). The defaults report false from a() and b()
 * and hand back the type and the annotations unchanged. EMPTY returns null for every key, and
 * isEmpty() is true only for that exact instance.
 */
package unnamed;

public abstract class TypeSubstitution {
    public static final TypeSubstitution EMPTY = new TypeSubstitution() {
        @Override
        public final kl6 d(y13 key) {
            return null;
        }

        @Override
        public final String toString() {
            return "Empty TypeSubstitution";
        }
    };

    public abstract kl6 d(y13 key);

    public boolean a() {
        return false;
    }

    public boolean b() {
        return false;
    }

    public boolean isEmpty() {
        return this == EMPTY;
    }

    public y13 f(y13 topLevelType, xu6 position) {
        gi5.f(topLevelType, "topLevelType");
        gi5.f(position, "position");
        return topLevelType;
    }

    public jg c(jg annotations) {
        gi5.f(annotations, "annotations");
        return annotations;
    }
}
