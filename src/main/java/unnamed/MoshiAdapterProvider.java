/*
 * get returns one of two things depending on index. Index 0 returns the activity held by the
 * ActivityContainer source and fails if it is null. Every other index builds a new
 * ConverterRegistry on each call from the annotated methods of a new MessageStatusJsonAdapter.
 * That build walks the adapter class and each superclass up to Object, turning TrackedMethod
 * methods into to-JSON bindings and FromJsonAnnotation methods into from-JSON bindings. It throws
 * IllegalArgumentException on a bad signature, on two bindings for the same type and qualifiers,
 * or when no binding is found.
 */
package unnamed;

import com.fensanix.sdk.di.modules.MessageStatusJsonAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

public final class MoshiAdapterProvider
		implements Provider2
{
	/**
	 * Chooses the switch case and so also the type source must have; a source of the wrong type
	 * fails with ClassCastException in the cast.
	 */
	public final int index;
	public final Object source;

	@Override
	public final Object get()
	{
		switch (index) {
			case 0:
			{
				MainActivity activity = ((ActivityContainer)source).activity;
				Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
				return activity;
			}

			default:
			{
				// The default case needs source to be a non-null NoOpDisposable.
				Objects.requireNonNull((NoOpDisposable)source);
				ConverterRegistry.Builder builder = new ConverterRegistry.Builder();
				MessageStatusJsonAdapter object = new MessageStatusJsonAdapter();
				ArrayList<AdapterMethods.Binding> toJson = new ArrayList<>();
				ArrayList<AdapterMethods.Binding> fromJson = new ArrayList<>();
				Class<?> type = object.getClass();

				// walks the adapter class and its superclasses for annotated methods
				while (true) {
					if (type == Object.class) {
						// Object is reached only after every class in the chain has been scanned,
						// so the registry is built only when at least one binding exists anywhere
						// in the hierarchy.
						if (!toJson.isEmpty() || !fromJson.isEmpty()) {
							AdapterMethods adapterMethods = new AdapterMethods(toJson, fromJson);
							// The adapter goes in at nextIndex, which is then incremented, so
							// anything the builder adds later comes after it.
							builder.factories.add(builder.nextIndex++, adapterMethods);
							return new ConverterRegistry(builder);
						}

						StringBuilder missingMessage = StringBuilderFactory.create("Expected at least one @ToJson or @FromJson method on ");
						throw new IllegalArgumentException(MessageUtil.appendClassName(object.getClass(), missingMessage));
					}

					// getDeclaredMethods returns private methods but not inherited ones, which is
					// why the outer loop moves up through getSuperclass.
					Method[] declared = type.getDeclaredMethods();
					int length = declared.length;
					int i = 0;

					while (true) {
						if (i >= length) {
							type = type.getSuperclass();
							break;
						}

						Method declaredMethod = declared[i];
						// TrackedMethod marks to-JSON methods; the error messages below call them
						// @ToJson.
						if (declaredMethod.isAnnotationPresent(TrackedMethod.class)) {
							AdapterMethods.Binding toJsonBinding;
							// Needed so private or package-private adapter methods can be invoked
							// later.
							declaredMethod.setAccessible(true);
							Type returnType = declaredMethod.getGenericReturnType();
							Type[] parameterTypes = declaredMethod.getGenericParameterTypes();
							Annotation[][] parameterAnnotations = declaredMethod.getParameterAnnotations();
							// Writer form: the first parameter is JsonWriter, the return is void
							// and the value is the second parameter, e.g. void toJson(JsonWriter
							// w, Status s) binds Status with the qualifiers on s. matchesArity
							// checks any parameters after the second.
							if (parameterTypes.length >= 2 && parameterTypes[0] == JsonWriter.class && returnType == void.class && AdapterMethods.matchesArity(2, parameterTypes)) {
								Set jsonAnnotations = AnnotationUtil.jsonAnnotations(parameterAnnotations[1]);
								toJsonBinding = new ToJsonDelegateBinding(parameterTypes[1], jsonAnnotations, object, declaredMethod, parameterTypes.length);
							} else {
								// Otherwise only the value form is accepted: exactly one parameter
								// and a non-void return, e.g. String toJson(Status s).
								if (parameterTypes.length != 1 || returnType == void.class) {
									StringBuilder signatureMessage = new StringBuilder("Unexpected signature for ");
									signatureMessage.append(declaredMethod);
									signatureMessage.append(".\n");
									signatureMessage.append("@ToJson method signatures may have one of the following structures:\n");
									signatureMessage.append("    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n");
									signatureMessage.append("    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n");
									signatureMessage.append("    <any access modifier> R toJson(T value) throws <any>;\n");
									throw new IllegalArgumentException(signatureMessage.toString());
								}

								Set emptySet = AnnotationUtil.EMPTY_ANNOTATIONS;
								Set typeAnnotations = AnnotationUtil.jsonAnnotations(declaredMethod.getAnnotations());
								Set jsonAnnotations = AnnotationUtil.jsonAnnotations(parameterAnnotations[0]);
								toJsonBinding = new ToJsonBinding(parameterTypes[0], jsonAnnotations, object, declaredMethod, parameterTypes.length, AnnotationUtil.hasNullable(parameterAnnotations[0]), parameterTypes, returnType, jsonAnnotations, typeAnnotations);
							}

							// The lists span the whole class walk, so a subclass method and a
							// superclass method with the same type and qualifiers also conflict.
							AdapterMethods.Binding conflictingBinding = AdapterMethods.findBinding(toJson, toJsonBinding.type, toJsonBinding.qualifiers);
							if (conflictingBinding != null) {
								StringBuilder conflictMessage = StringBuilderFactory.create("Conflicting @ToJson methods:\n    ");
								conflictMessage.append(conflictingBinding.method);
								conflictMessage.append("\n    ");
								conflictMessage.append(toJsonBinding.method);
								throw new IllegalArgumentException(conflictMessage.toString());
							}

							toJson.add(toJsonBinding);
						}

						if (declaredMethod.isAnnotationPresent(FromJsonAnnotation.class)) {
							AdapterMethods.Binding fromJsonBinding;
							declaredMethod.setAccessible(true);
							Type returnType = declaredMethod.getGenericReturnType();
							Set emptySet = AnnotationUtil.EMPTY_ANNOTATIONS;
							Set typeAnnotations = AnnotationUtil.jsonAnnotations(declaredMethod.getAnnotations());
							Type[] parameterTypes = declaredMethod.getGenericParameterTypes();
							Annotation[][] parameterAnnotations = declaredMethod.getParameterAnnotations();
							// Reader form: the first parameter is JsonReader and the return is
							// non-void. The binding is keyed by the return type and the qualifiers
							// on the method itself.
							if (parameterTypes.length >= 1 && parameterTypes[0] == JsonReader.class && returnType != void.class && AdapterMethods.matchesArity(1, parameterTypes)) {
								fromJsonBinding = new FromJsonDelegateBinding(returnType, typeAnnotations, object, declaredMethod, parameterTypes.length);
							} else {
								// Value form: exactly one parameter and a non-void return, e.g.
								// Status fromJson(String s), keyed by Status.
								if (parameterTypes.length != 1 || returnType == void.class) {
									StringBuilder signatureMessage = new StringBuilder("Unexpected signature for ");
									signatureMessage.append(declaredMethod);
									signatureMessage.append(".\n");
									signatureMessage.append("@FromJson method signatures may have one of the following structures:\n");
									signatureMessage.append("    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n");
									signatureMessage.append("    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n");
									signatureMessage.append("    <any access modifier> R fromJson(T value) throws <any>;\n");
									throw new IllegalArgumentException(signatureMessage.toString());
								}

								Set jsonAnnotations = AnnotationUtil.jsonAnnotations(parameterAnnotations[0]);
								fromJsonBinding = new FromJsonBinding(returnType, typeAnnotations, object, declaredMethod, parameterTypes.length, AnnotationUtil.hasNullable(parameterAnnotations[0]), parameterTypes, returnType, jsonAnnotations, typeAnnotations);
							}

							AdapterMethods.Binding conflictingBinding = AdapterMethods.findBinding(fromJson, fromJsonBinding.type, fromJsonBinding.qualifiers);
							if (conflictingBinding != null) {
								StringBuilder conflictMessage = StringBuilderFactory.create("Conflicting @FromJson methods:\n    ");
								conflictMessage.append(conflictingBinding.method);
								conflictMessage.append("\n    ");
								conflictMessage.append(fromJsonBinding.method);
								throw new IllegalArgumentException(conflictMessage.toString());
							}

							fromJson.add(fromJsonBinding);
						}

						i++;
					}
				}
			}
		}
	}

	public MoshiAdapterProvider(Object source, int index)
	{
		this.index = index;
		this.source = source;
	}
}
