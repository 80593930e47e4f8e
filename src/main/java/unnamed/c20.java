/*
 * Declares twelve static descriptors in one static block and adds them to a registry through
 * a(cn1). Each descriptor pairs a containing type's constant with a number, a FieldType and a
 * value class. The ones built with w12.c carry list values of vi4, and the ones built with w12.h
 * carry a single value with a default.
 */
package unnamed;

import java.util.List;

public final class c20 {
    /**
     * The numbers repeat across containing types. For example, 150 is used by b_3, c_3, d, e, i,
     * j, k and l, but within hj4.A the numbers 150 to 153 are each used once.
     */
    public static final w12.e<fj4, Integer> a;
    public static final w12.e<wi4, List<vi4>> b_3;
    public static final w12.e<xi4, List<vi4>> c_3;
    public static final w12.e<cj4, List<vi4>> d;
    public static final w12.e<hj4, List<vi4>> e;
    public static final w12.e<hj4, List<vi4>> f;
    public static final w12.e<hj4, List<vi4>> g;
    public static final w12.e<hj4, vi4.b.c> h;
    public static final w12.e<aj4, List<vi4>> i;
    public static final w12.e<oj4, List<vi4>> j;
    public static final w12.e<kj4, List<vi4>> k;
    public static final w12.e<mj4, List<vi4>> l;

    static {
        // Single INT32 value with 0 passed as its default, where the w12.c list descriptors pass
        // vi4.m.
        a = w12.h(
                fj4.q,
                0,
                null,
                151,
                FieldType.INT32,
                Integer.class
        );

        b_3 = w12.c(
                wi4.P,
                vi4.m,
                150,
                FieldType.MESSAGE,
                vi4.class
        );

        c_3 = w12.c(
                xi4.o,
                vi4.m,
                150,
                FieldType.MESSAGE,
                vi4.class
        );

        d = w12.c(
                cj4.A,
                vi4.m,
                150,
                FieldType.MESSAGE,
                vi4.class
        );

        e = w12.c(
                hj4.A,
                vi4.m,
                150,
                FieldType.MESSAGE,
                vi4.class
        );

        // f and g share containing type and value class with e and differ only in their numbers,
        // 152 and 153.
        f = w12.c(
                hj4.A,
                vi4.m,
                152,
                FieldType.MESSAGE,
                vi4.class
        );

        g = w12.c(
                hj4.A,
                vi4.m,
                153,
                FieldType.MESSAGE,
                vi4.class
        );

        // Single vi4.b.c message on hj4.A, passed vi4.b.c.v in two places, using number 151 next
        // to e, f and g on the same type.
        h = w12.h(
                hj4.A,
                vi4.b.c.v,
                vi4.b.c.v,
                151,
                FieldType.MESSAGE,
                vi4.b.c.class
        );

        i = w12.c(
                aj4.m,
                vi4.m,
                150,
                FieldType.MESSAGE,
                vi4.class
        );

        j = w12.c(
                oj4.r,
                vi4.m,
                150,
                FieldType.MESSAGE,
                vi4.class
        );

        k = w12.c(
                kj4.z,
                vi4.m,
                150,
                FieldType.MESSAGE,
                vi4.class
        );

        l = w12.c(
                mj4.s,
                vi4.m,
                150,
                FieldType.MESSAGE,
                vi4.class
        );
    }

    /**
     * Passes every descriptor to registry.a in declaration order, so all twelve fields must
     * already be set by the static block, which has always run before this static method executes.
     */
    public static void a(cn1 registry2) {
        cn1 extensionRegistry = registry2;

        extensionRegistry.a(a);
        extensionRegistry.a(b_3);
        extensionRegistry.a(c_3);
        extensionRegistry.a(d);
        extensionRegistry.a(e);
        extensionRegistry.a(f);
        extensionRegistry.a(g);
        extensionRegistry.a(h);
        extensionRegistry.a(i);
        extensionRegistry.a(j);
        extensionRegistry.a(k);
        extensionRegistry.a(l);
    }
}
