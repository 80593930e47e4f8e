/*
 * State object for a suspended handleCall in the HTTP redirect plugin. Its fields keep the plugin,
 * pipeline stage, client, calls, URL scheme and URL string, and the upgrade flag across a
 * suspension. label records the point where the call resumes.
 */
package unnamed;

@DebugInfo(c = "io.ktor.client.plugins.HttpRedirect$Plugin", f = "HttpRedirect.kt", l = 107, m = "handleCall")
public final class HandleCallContinuation extends ContinuationHolder {
    public HttpRedirectConfig.Plugin savedPlugin;
    public PipelineStage stage;
    public HttpClient client;
    public ClientCall originCall;
    public ClientCall requestCall;
    public UrlScheme scheme;
    public String urlString;
    public ClientCall call;
    public boolean isUpgradeRequest;
    /**
     * Holds the value or failure delivered on resume, which handleCall reads when it continues.
     */
    public Object result;
    public int label;
    public final HttpRedirectConfig.Plugin plugin;

    public HandleCallContinuation(HttpRedirectConfig.Plugin plugin, StatefulView<? super HandleCallContinuation> continuation) {
        super((StatefulView) continuation);
        this.plugin = plugin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit of label marks a resumed call for handleCall
        this.label |= Integer.MIN_VALUE;
        // Re-enters handleCall with this object as its continuation; only the plugin is passed
        // directly, and the rest of the state comes from the fields above.
        return ((HttpRedirectConfig.Plugin) null).handleCall(this.plugin, null, null, null, false, null, this);
    }
}
