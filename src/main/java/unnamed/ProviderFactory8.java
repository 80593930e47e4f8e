/*
 * Holds a ya0 provider so that it can serve as an ek3 factory; it adds no behaviour of its own.
 */
package unnamed;

public final class ProviderFactory8 implements ek3.a<ek3<Object>> {
   public final ya0 provider;

   public ProviderFactory8(ya0 provider) {
      this.provider = provider;
   }
}
