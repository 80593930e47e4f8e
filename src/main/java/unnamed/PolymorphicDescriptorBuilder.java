/*
 * A lambda that fills a serial descriptor builder. h adds a "type" element and a "value" element
 * named after the serializer's class, then copies serializer.b into the builder's a field.
 */
package unnamed;

public final class PolymorphicDescriptorBuilder extends n23 implements c02 {
  public final ld4<Object> serializer;

  @Override
  public final Object h(Object o) {
    jd0 jd = (jd0) o;
    gi5.f(jd, "$this$buildSerialDescriptor");
    jd0.a(jd, "type", a36.b);
    // If f() yields "Shape", the value element's name becomes
    // "kotlinx.serialization.Polymorphic<Shape>".
    String pString = "kotlinx.serialization.Polymorphic<" + serializer.a_4
        .f() + '>';
    gk5[] pArr = new gk5[0];
    jd0.a(jd, "value", kk5.c(pString, nk5.a.a, pArr));
    hh1 it = serializer.b;
    gi5.f(it, "<set-?>");
    jd.a = it;
    return po6.a;
  }

  public PolymorphicDescriptorBuilder(ld4<Object> polymorphicSerializer) {
    super(1);
    this.serializer = polymorphicSerializer;
  }
}
