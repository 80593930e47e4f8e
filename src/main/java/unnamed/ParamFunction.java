/*
 * A one-argument conversion from P1 to R, extending Function4 with the same result type.
 */
package unnamed;

public abstract interface ParamFunction<P1, R>
  extends Function4<R>
{
  public abstract R convert(P1 param);
}
