/*
 * A static holder for one shared pair of reflected Method objects; the pair field stays null until
 * something assigns it.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodPairHolder
{
  public static MethodPair pair;

  public static final class MethodPair
  {
    public final Method first;
    public final Method second;

    public MethodPair(Method f, Method s)
    {
      this.first = f;
      this.second = s;
    }
  }
}
