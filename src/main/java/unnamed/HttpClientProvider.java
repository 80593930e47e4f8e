/*
 * Builds a Retrofit instance each time it is invoked. It reads the base URL and interceptor from
 * the wrapped executor and requires both to be non-null. It then sets the base URL, installs an
 * HTTP client created around the interceptor, and registers a Gson converter. Each invoke call
 * yields a separate Retrofit instance.
 */
package unnamed;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.Interceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class HttpClientProvider extends Lambda<Object> implements Function0<Object> {
	public final WebSocketRequestExecutor<Object, Object> source;

	@Override
	public final Object invoke() {
		WebSocketRequestExecutor<Object, Object> source = this.source;
		String baseUrl = source.getBaseUrl();
		Interceptor interceptor = source.getInterceptor();
		Intrinsics.checkNotNullParameter(baseUrl, "endPointHttps");
		Intrinsics.checkNotNullParameter(interceptor, "interceptor");
		
		Retrofit.Builder builder = new Retrofit.Builder();
		// Retrofit rejects a malformed base URL and one whose path does not end in a slash, so
		// getBaseUrl must supply such a form.
		builder.baseUrl(baseUrl);
		
		builder.client(UnsafeHttpClientFactory.createTrustAllClient(interceptor));

        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
		return builder.build();
	}
	
	/**
	 * super(0) gives the Kotlin lambda an arity of zero, matching Function0.
	 */
	public HttpClientProvider(WebSocketRequestExecutor<Object, Object> source) {
		super(0);
		this.source = source;
	}
}
