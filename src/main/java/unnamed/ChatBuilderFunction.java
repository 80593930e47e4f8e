/*
 * A two-argument function (arity 2 given to the superclass). Its z casts both arguments, then
 * calls d with the stored route builder, the construct, and a new xx5.a built from construct.a.
 */
package unnamed;

public final class ChatBuilderFunction extends n23 implements q02 {
    public final gy5.b.a builder;

    @Override
    public final Object z(Object obj, Object obj2) {
        xx5.b construct = (xx5.b) obj;
        bk1.d.a payload = (bk1.d.a) obj2;
        gi5.f(construct, "$receiver");
        gi5.f(payload, "it");
        gy5.b.a routeBuilder = this.builder;
        return ((gy5.b.a) null).d(routeBuilder, construct, new xx5.a(construct.a));
    }

    public ChatBuilderFunction(gy5.b.a routeBuilder) {
        super(2);
        this.builder = routeBuilder;
    }
}
