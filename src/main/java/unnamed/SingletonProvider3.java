/*
 * Provider whose get builds a new EmptyStateHolder on every call; a single shared instance of the
 * provider sits in SingletonHolder.
 */
package unnamed;

import javax.inject.Provider;

public final class SingletonProvider3 implements Provider {

  public static final class SingletonHolder {
    public static final SingletonProvider3 INSTANCE = new SingletonProvider3();
  }

  @Override
  public Object get() {
    return new EmptyStateHolder();
  }
}
