/*
 * Supplies Gson-backed converters. For any requested type, it looks up Gson's type adapter and
 * wraps it, together with the shared Gson instance, in a request or response body converter.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // The annotations and the Retrofit instance are ignored, and no type is declined.
        return new GsonResponseBodyConverter(this.gson, this.gson.getAdapter(new TypeToken<>(type)));
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotationArr) {
        return new GsonRequestBodyConverter<>(this.gson, this.gson.getAdapter(new TypeToken<>(type)));
    }

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }
}
