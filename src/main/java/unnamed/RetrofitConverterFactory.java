/*
 * Retrofit converter factory for built-in body types. Method a lets RequestBody values pass
 * through unchanged. Method b picks a response converter by exact target type: ResponseBody, Void
 * and Unit each get their own converter. b returns null for anything else so other factories can
 * handle it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public final class RetrofitConverterFactory extends Converter.Factory {
	/**
	 * Starts true and is cleared once Unit cannot be loaded, so later lookups skip that
	 * comparison.
	 */
	public boolean rxSupported = true;
	
	@Override
	@Nullable
	public final Converter a(Type type, Annotation[] annotations) {
		// If the class from Utils.f(type) is RequestBody or a subtype, the body passes through as
		// is; otherwise null lets Retrofit ask the next factory.
		if (RequestBody.class.isAssignableFrom(Utils.f(type))) {
			return CallCastConverter.INSTANCE;
		}
		return null;
	}
	
	@Override
	@Nullable
	public final Converter<ResponseBody, ?> b(Type type, Annotation[] annotations, Retrofit retrofit) {
		// Only exact matches count: a ResponseBody subclass or a parameterized type falls through
		// to null.
		if (type == ResponseBody.class) {
			return Utils.i(annotations, Streaming.class) ? RawBodyConverter.INSTANCE : BodyCloseConverter.INSTANCE;
		} else if (type == Void.class) {
			return VoidBodyConverter.INSTANCE;
		} else if (this.rxSupported) {
			// Referencing Unit.class throws NoClassDefFoundError when that class is absent at
			// runtime; the flag is then cleared and null returned.
			try {
				if (type == Unit.class) {
					return EmptyBodyConverter.INSTANCE;
				}
			} catch (NoClassDefFoundError e) {
				this.rxSupported = false;
			}
		}
		
		return null;
	}
	
	public static final class RawBodyConverter implements Converter<ResponseBody, ResponseBody> {
		public static final RawBodyConverter INSTANCE = new RawBodyConverter();
		
		@Override
		public final ResponseBody convert(ResponseBody value) {
			return value;
		}
	}
	
	public static final class BodyCloseConverter implements Converter<ResponseBody, Object> {
		public static final BodyCloseConverter INSTANCE = new BodyCloseConverter();
		
		@Override
		public final Object convert(ResponseBody value) {
			// The finally block closes the body even when Utils.a throws.
			try {
				return Utils.a(value);
			} finally {
				value.close();
			}
		}
	}
	
	public static final class VoidBodyConverter implements Converter<ResponseBody, Object> {
		public static final VoidBodyConverter INSTANCE = new VoidBodyConverter();
		
		@Override
		public final Object convert(ResponseBody value) {
			// The body is never read, only closed, and the result is always null.
			value.close();
			return null;
		}
	}
	
	public static final class EmptyBodyConverter implements Converter<ResponseBody, Object> {
		public static final EmptyBodyConverter INSTANCE = new EmptyBodyConverter();
		
		@Override
		public final Object convert(ResponseBody value) {
			// Closes the unread body and returns the shared Unit.a constant.
			value.close();
			return Unit.a;
		}
	}
	
	public static final class CallCastConverter implements Converter<RequestBody, RequestBody> {
		public static final CallCastConverter INSTANCE = new CallCastConverter();
		
		@Override
		public final RequestBody convert(RequestBody call) {
			return call;
		}
	}
	
	public static final class ToStringConverter implements Converter<Object, String> {
		public static final ToStringConverter INSTANCE = new ToStringConverter();
		
		@Override
		public final String convert(Object obj) {
			return obj.toString();
		}
	}
}
