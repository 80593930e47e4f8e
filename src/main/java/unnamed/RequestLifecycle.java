/*
 * Defines a plugin: Feature creates a plain RequestLifecycle, exposes the "RequestLifecycle" key,
 * and on install registers a jb2 interceptor on the scope's pipeline k at phase nb2.h.
 */
package unnamed;

public final class RequestLifecycle {
  public static final Feature PLUGIN = new Feature();
  public static final pn<RequestLifecycle> KEY = new pn<>("RequestLifecycle");

  public static final class Feature implements ca2 {
    @Override
    public final void a(Object plugin, l92 scope) {
      RequestLifecycle plugin2 = (RequestLifecycle) plugin;
      gi5.f(plugin2, "plugin");
      gi5.f(scope, "scope");
      ra4 pipeline = scope.k;
      nb2.a phase = nb2.g;
      pipeline.f(nb2.h, new jb2(scope, null));
    }

    @Override
    public final Object b(c02 block) {
      RequestLifecycle plugin = new RequestLifecycle();
      return plugin;
    }

    @Override
    public final pn<RequestLifecycle> getKey() {
      return RequestLifecycle.KEY;
    }
  }
}
