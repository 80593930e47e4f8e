/*
 * Holds, as a fixed set, the fully qualified names of the two internal annotations NoInfer and
 * Exact.
 */
package unnamed;

import java.util.Set;

public final class NoInferAnnotations {
   public static final NoInferAnnotations EMPTY = null;
   public static final Set<FqName> annotationNames = SetsKt.setOf(new FqName[]{new FqName("kotlin.internal.NoInfer"),
           new FqName("kotlin.internal.Exact")});
}
