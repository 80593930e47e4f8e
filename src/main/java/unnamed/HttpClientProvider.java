package unnamed;

import com.google.gson.Gson;

public final class HttpClientProvider extends Lambda implements Function0 {
	public final WebSocketRequestExecutor<Object, Object> source;

	@Override
	public final Object invoke() {
		// Each invocation builds a new Retrofit from the executor's current base URL and
		// interceptor.
		WebSocketRequestExecutor<Object, Object> source = this.source;
		String baseUrl = source.retrofitBaseUrl;
		Interceptor interceptor = source.get();
		Intrinsics.f(baseUrl, "endPointHttps");
		Intrinsics.f(interceptor, "interceptor");
		
		Retrofit.Builder builder = new Retrofit.Builder();
		builder.a(baseUrl);
		
		builder.b = HttpClientFactory.create(interceptor);

        Gson gson = new Gson();
        // Bodies are mapped through a Gson converter built with default settings.
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        builder.d.add(converterFactory);
		return builder.b();
	}
	
	public HttpClientProvider(WebSocketRequestExecutor<Object, Object> source) {
		super(0);
		this.source = source;
	}
}
