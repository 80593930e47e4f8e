/*
 * Plugin contract: prepare builds a plugin from a configuration function, install attaches it to
 * an HttpClient, and getKey gives the key it is registered under.
 */
package unnamed;

public interface PluginProvider<TConfig, TPlugin> {
    void install(TPlugin tPlugin, HttpClient client);

    TPlugin prepare(ParamFunction<? super TConfig, Unit> paramFunction);

    PluginKey<TPlugin> getKey();
}
