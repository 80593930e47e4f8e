/*
 * Works out nullability for types. computeNullability derives it from a type parameter's upper
 * bounds, falling back to the bounds' base types when no bound is qualified.
 * getTypeQualifierAnnotations walks a type and every nested type argument depth-first, pairing
 * each with default qualifiers merged from its parent's and its own annotations.
 * collectRecursively supplies the pre-order walk. The subclass provides base types and the
 * annotation resolver, and getTypeQualifierAnnotations requires this to be a JavaTypeParts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TypeQualifierResolver<TAnnotation> {

	/**
	 * Pre-order depth-first: an item is added before its children, so the root comes first, and a
	 * null children result ends that branch. Recursion depth equals the nesting depth.
	 */
	public final <T> void collectRecursively(T item, List<T> collected, Function1<? super T, ? extends Iterable<? extends T>> children) {
		collected.add(item);
		Iterable<? extends T> iterable = children.invoke(item);
		if (iterable != null) {
			for (T child : iterable) {
				this.collectRecursively(child, collected, children);
			}
		}
	}

	public abstract TypeRef getBaseType(TypeRef type);

	/**
	 * Returns null for non-symbol parameters, for an empty or all-error bound list, and when no
	 * bound has a nullability or a base type.
	 */
	public final NullabilityInfo computeNullability(TypeParameterRef typeParameter) {
		if (!(typeParameter instanceof TypeParameterSymbol)) {
			return null;
		}
		List bounds = TypeSystemHelper.INSTANCE.getUpperBounds(typeParameter);

		// Nothing can be inferred when every bound is an error type
		boolean allErrors = true;
		// An empty bound list leaves allErrors true, so it returns null as well.
		for (Object bound : bounds) {
			if (!TypeSystemHelper.INSTANCE.isError((TypeRef) bound)) {
				allErrors = false;
				break;
			}
		}
		if (allErrors) {
			return null;
		}

		// Bounds that carry their own nullability are used as they are; otherwise each bound is
		// replaced by its base type, and bounds without one are dropped.
		boolean anyQualified = false;
		for (Object bound : bounds) {
			if (this.getNullability((TypeRef) bound) != null) {
				anyQualified = true;
				break;
			}
		}

		List effectiveBounds;
		if (anyQualified) {
			effectiveBounds = bounds;
		} else {
			boolean anyBase = false;
			for (Object bound : bounds) {
				if (this.getBaseType((TypeRef) bound) != null) {
					anyBase = true;
					break;
				}
			}
			if (!anyBase) {
				return null;
			}
			ArrayList<TypeRef> baseTypes = new ArrayList<>();
			effectiveBounds = baseTypes;
			Iterator iterator = bounds.iterator();
			while (iterator.hasNext()) {
				TypeRef baseType = this.getBaseType((TypeRef) iterator.next());
				if (baseType != null) {
					baseTypes.add(baseType);
				}
			}
		}

		// NULLABLE only when every effective bound is nullable; e.g. bounds [String?, Any?] give
		// NULLABLE, while [String?, Any] give NOT_NULL.
		boolean allNullable = true;
		for (Object bound : effectiveBounds) {
			if (!TypeSystemHelper.INSTANCE.isNullableType((TypeRef) bound)) {
				allNullable = false;
				break;
			}
		}
		Nullability nullability = allNullable ? Nullability.NULLABLE : Nullability.NOT_NULL;
		// The flag marks results that were derived from the base types instead of the bounds themselves
		return new NullabilityInfo(nullability, effectiveBounds != bounds);
	}

	public final Nullability getNullability(TypeRef type) {
		SimpleTypeContext context = SimpleTypeContext.INSTANCE;
		// A marked-nullable lower bound gives NULLABLE; otherwise an upper bound that is not
		// marked nullable gives NOT_NULL. A flexible type with a non-null lower and a nullable
		// upper bound gives null.
		return TypeSystemHelper.INSTANCE.isMarkedNullable(TypeSystemHelper.INSTANCE.lowerBoundIfFlexible(context, type)) ? Nullability.NULLABLE : !TypeSystemHelper.INSTANCE.isMarkedNullable(TypeSystemHelper.INSTANCE.upperBoundIfFlexible(context, type)) ? Nullability.NOT_NULL : null;
	}

	public final List<Candidate> getTypeQualifierAnnotations(TypeRef type) {
		// The container's defaults come from the subclass's lazily computed value; the cast fails
		// for subclasses other than JavaTypeParts.
		DefaultQualifiers containerQualifiers = (DefaultQualifiers) ((JavaTypeParts) this).containerContext.defaultQualifiers.getValue();
		AnnotationQualifierResolver<TAnnotation> resolver = this.getTypeSystemContext();
		Intrinsics.f(type, "<this>");
		// The root's qualifiers are the container defaults merged with the type's own annotations;
		// the root has no type parameter.
		DefaultQualifiers qualifiers = resolver.mergeDefaultQualifiers(containerQualifiers, (Iterable<? extends TAnnotation>) ((AnnotatedTypeRef) type).getAnnotations());
		Candidate root = new Candidate(type, qualifiers, null);

		// Yields one candidate per type argument of the given candidate's type
		final class TypeArgumentsCollector extends Lambda implements Function1 {
			@Override
			public final Object invoke(Object o) {
				Candidate candidate = (Candidate) o;
				Intrinsics.f(candidate, "it");
				boolean skipRaw = ((JavaTypeParts) TypeQualifierResolver.this).skipRawTypeArguments;
				ArrayList list = null;
				// With skipRawTypeArguments set, a raw flexible type yields null, which ends the
				// branch in collectRecursively without visiting its arguments.
				if (skipRaw) {
					TypeRef candidateType = candidate.type;
					FlexibleTypeRef flexible;
					RawTypeRef raw;
					if (candidateType != null && (flexible = TypeSystemHelper.INSTANCE.asFlexibleType(candidateType)) != null && flexible instanceof RawTypeRef) {
						raw = (RawTypeRef) flexible;
					} else {
						raw = null;
					}
					if (raw != null) {
						return list;
					}
				}
				TypeRef candidateType = candidate.type;
				if (candidateType != null) {
					TypeConstructorRef constructor = SimpleTypeContext.INSTANCE.typeConstructor(candidateType);
					if (constructor != null) {
						Iterable parameters = TypeSystemHelper.INSTANCE.getParameters(constructor);
						Iterable arguments = TypeSystemHelper.INSTANCE.getArguments(candidate.type);
						TypeQualifierResolver<TAnnotation> owner = TypeQualifierResolver.this;
						Iterator parameterIterator = parameters.iterator();
						Iterator argumentIterator = arguments.iterator();
						int min = Math.min(CollectionsKt.I(parameters, 10), CollectionsKt.I(arguments, 10));
						list = new ArrayList<>(min);
						// Pairs parameters and arguments by position and stops at the shorter
						// list; e.g. 2 parameters and 3 arguments give 2 candidates.
						while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
							Object parameter = parameterIterator.next();
							TypeArgumentRef argument = (TypeArgumentRef) argumentIterator.next();
							TypeParameterRef typeParameter = (TypeParameterRef) parameter;
							Candidate next;
							// A star projection has no type, so its candidate keeps the parent's
							// qualifiers unchanged and only records the parameter.
							if (TypeSystemHelper.INSTANCE.isStarProjection(argument)) {
								DefaultQualifiers parentQualifiers = candidate.defaultQualifiers;
								next = new Candidate(null, parentQualifiers, typeParameter);
							} else {
								TypeRef argumentType = TypeSystemHelper.INSTANCE.getType(argument);
								DefaultQualifiers parentQualifiers = candidate.defaultQualifiers;
								AnnotationQualifierResolver<TAnnotation> qualifierResolver = owner.getTypeSystemContext();
								Intrinsics.f(argumentType, "<this>");
								// Merging onto the parent's qualifiers lets defaults accumulate
								// down the nesting.
								DefaultQualifiers argumentQualifiers = qualifierResolver.mergeDefaultQualifiers(parentQualifiers, (Iterable<? extends TAnnotation>) ((AnnotatedTypeRef) argumentType).getAnnotations());
								next = new Candidate(argumentType, argumentQualifiers, typeParameter);
							}
							list.add(next);
						}
					}
				}
				// null when the candidate has no type or no constructor, which also ends the
				// branch.
				return list;
			}

			public TypeArgumentsCollector() {
				super(1);
			}
		}

		TypeArgumentsCollector collector = new TypeArgumentsCollector();
		// Filled in pre-order; e.g. Map<String, List<Int>> yields Map, String, List<Int>, Int.
		ArrayList list = new ArrayList<>(1);
		this.collectRecursively(root, list, collector);
		return list;
	}

	public abstract AnnotationQualifierResolver<TAnnotation> getTypeSystemContext();

	/**
	 * One visited position: type is null for star projections, and parameter is null only for the
	 * root.
	 */
	public static final class Candidate {
		public final TypeRef type;
		public final DefaultQualifiers defaultQualifiers;
		public final TypeParameterRef parameter;

		public Candidate(TypeRef type, DefaultQualifiers defaultQualifiers, TypeParameterRef parameter) {
			this.type = type;
			this.defaultQualifiers = defaultQualifiers;
			this.parameter = parameter;
		}
	}

}
