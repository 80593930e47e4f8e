package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;

@DebugMetadata(c = "com.common.bot.utils.WebViewScriptsManager$loadScript$2", f = "WebViewScriptsManager.kt", l = {}, m = "invokeSuspend")
public final class LoadScriptContinuation extends SuspendLambda implements Function2 {

    public final boolean force;
    public final WebViewScriptsManager manager;
    public final String url;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        if (force || !manager.scripts.containsKey(url)) {
            String str;
            try {
                InputStream stream = new URL(url).openStream();
                try {
                    Intrinsics.checkNotNullExpressionValue(stream, "stream");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = ((Object) inputStreamReader) instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                    try {
                        str = CollectionsKt.joinToString$default(TextStreamsKt.readLines(bufferedReader), "\n", null, null, null, 62);
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            CloseableKt.closeFinally(bufferedReader, throwable);
                        }
                    }
                    CloseableKt.closeFinally(bufferedReader, null);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        CloseableKt.closeFinally(stream, throwable);
                    }
                }
                CloseableKt.closeFinally(stream, null);
            } catch (Exception e) {
                str = "";
            }
            manager.scripts.put(url, str);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new LoadScriptContinuation(force, manager, url, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public LoadScriptContinuation(boolean z, WebViewScriptsManager webViewScriptsManager, String str, Continuation<? super LoadScriptContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.force = z;
        this.manager = webViewScriptsManager;
        this.url = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadScriptContinuation(force, manager, url, (Continuation) continuation);
    }
}
