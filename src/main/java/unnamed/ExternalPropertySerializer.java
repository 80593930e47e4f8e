/*
 * Type serializer that reports EXTERNAL_PROPERTY inclusion, writing the type id as a property
 * named propertyName. Its prefix hooks call an opener on the generator (D or H), then pass
 * propertyName and the id to b1. Its suffix hooks call V0 or W0, while n passes only the property
 * to b1. The a method returns this for the same property and otherwise a copy bound to the new
 * one.
 */
package unnamed;

public final class ExternalPropertySerializer extends tl6 {
    public final String propertyName;

    @Override
    public final void l(Object obj, ht2 generator) {
        String o = o(obj);
        generator.D();
        // When o yields no id, D still runs but no type property is written.
        if (o != null) {
            generator.b1(this.propertyName, o);
        }
    }

    @Override
    public final void m(Object obj, ht2 generator) {
        String o = o(obj);
        generator.H();
        if (o != null) {
            generator.b1(this.propertyName, o);
        }
    }

    @Override
    public final void n(Object obj, ht2 generator) {
        String o = o(obj);
        if (o != null) {
            generator.b1(this.propertyName, o);
        }
    }

    /**
     * Both of these hooks emit nothing, neither an opener nor an id.
     */
    @Override
    public final void j(Object obj, ht2 generator) {
    }

    @Override
    public final void k(Object obj, ht2 generator, Class<?> cls) {
    }

    @Override
    public final void d(ht2 generator, String typeId) {
        generator.V0();
    }

    @Override
    public final void h(Object obj, ht2 generator) {
        generator.V0();
    }

    @Override
    public final void f(ht2 generator, String typeId) {
        generator.D();
        generator.b1(this.propertyName, typeId);
    }

    @Override
    public final void g(Object obj, ht2 generator, String typeId) {
        generator.H();
        generator.b1(this.propertyName, typeId);
    }

    @Override
    public final void e(ht2 generator, String typeId) {
        generator.W0();
    }

    @Override
    public final void i(Object obj, ht2 generator) {
        generator.W0();
    }

    public ExternalPropertySerializer(rk6 elementSer, pv property, String propName) {
        super(elementSer, property);
        this.propertyName = propName;
    }

    @Override
    public final sl6 a(pv property) {
        // This is an identity comparison, so an equal but distinct property still yields a new
        // instance carrying a_4 and propertyName.
        return this.b == property ? this : new ExternalPropertySerializer(this.a_4, property, this.propertyName);
    }

    @Override
    public final String b() {
        return this.propertyName;
    }

    @Override
    public final ov2.a c() {
        return ov2.a.EXTERNAL_PROPERTY;
    }
}
