/*
 * Contract for the operations a type checker needs over an abstract type model, on top of the
 * equality checks it extends. It covers classifying types (error, flexible, dynamic, captured,
 * definitely-not-null, stub, integer literal), reading constructors, parameters and arguments
 * along with their variance, viewing a type as a narrower kind, and adjusting nullability.
 * Implementations supply the concrete type representation behind each reference type.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeSystemOperations extends TypeEqualityChecker {
   boolean isError(TypeRef type);

   boolean isMarkedNullable(SimpleTypeRef type);

   TypeCheckerContext.SupertypesPolicy substitutionSupertypePolicy(SimpleTypeRef type);

   boolean isDynamic(TypeRef type);

   /**
    * Variance is returned as a plain int code rather than an enum.
    */
   int parameterVariance(TypeParameterRef parameter);

   TypeParameterRef typeParameterOf(TypeVariableConstructorRef constructor);

   /**
    * Combines a list of types into a single type.
    */
   TypeRef intersectTypes(List<? extends TypeRef> types);

   boolean isFlexible(TypeRef type);

   boolean isStubType(SimpleTypeRef type);

   TypeRef makeDefinitelyNotNullOrNotNull(TypeRef type);

   SimpleTypeRef removeCapture(SimpleTypeRef type);

   /**
    * The count pairs with getParameter, whose index is passed as an int.
    */
   int parametersCount(TypeConstructorRef constructor);

   SimpleTypeRef asSimpleType(TypeRef type);

   DynamicTypeRef asDynamicType(FlexibleTypeRef type);

   TypeArgumentRef asTypeArgument(TypeRef type);

   TypeArgumentRef projection(CapturedTypeConstructorRef constructor);

   TypeParameterRef getParameter(TypeConstructorRef constructor, int index);

   boolean areEqualTypeConstructors(TypeConstructorRef first, TypeConstructorRef second);

   boolean isNullableType(TypeRef type);

   boolean isClassType(SimpleTypeRef type);

   /**
    * The OrNull form is declared to return an argument or null, unlike getArgument.
    */
   TypeArgumentRef getArgumentOrNull(SimpleTypeRef type, int index);

   FlexibleTypeRef asFlexibleType(TypeRef type);

   TypeConstructorRef typeConstructor(TypeRef type);

   boolean isClassTypeConstructor(TypeConstructorRef constructor);

   SimpleTypeRef originalOf(DefinitelyNotNullTypeRef type);

   SimpleTypeRef lowerBoundIfFlexible(TypeRef type);

   boolean isIntersection(TypeConstructorRef constructor);

   /**
    * The wanted nullability is passed as a flag and a simple type is returned.
    */
   SimpleTypeRef withNullability(SimpleTypeRef type, boolean nullable);

   boolean isOldCapturedType(CapturedTypeRef type);

   TypeConstructorRef simpleTypeConstructor(SimpleTypeRef type);

   boolean isIntegerLiteralTypeConstructor(TypeConstructorRef constructor);

   CapturedTypeRef asCapturedType(SimpleTypeRef type);

   TypeArgumentRef argumentAt(TypeArgumentListRef list, int index);

   SimpleTypeRef lowerBound(FlexibleTypeRef type);

   boolean isDenotable(TypeConstructorRef constructor);

   SimpleTypeRef upperBound(FlexibleTypeRef type);

   TypeArgumentRef getArgument(TypeRef type, int index);

   /**
    * Takes a constructor to test the parameter's bounds against.
    */
   boolean hasRecursiveBounds(TypeParameterRef parameter, TypeConstructorRef selfConstructor);

   int argumentVariance(TypeArgumentRef argument);

   int argumentsCount(TypeRef type);

   boolean hasFlexibleNullability(TypeRef type);

   boolean isProjectionNotNull(CapturedTypeRef type);

   void checkTypeConstructor(SimpleTypeRef type, TypeConstructorRef constructor);

   boolean isStarProjection(TypeArgumentRef argument);

   int argumentListSize(TypeArgumentListRef list);

   TypeRef makeNullable(TypeRef type);

   TypeArgumentListRef asArgumentList(SimpleTypeRef type);

   DefinitelyNotNullTypeRef asDefinitelyNotNullType(SimpleTypeRef type);

   boolean isMarkedNullableType(TypeRef type);

   boolean isDefinitelyNotNullType(TypeRef type);

   TypeRef getType(TypeArgumentRef argument);

   boolean isCommonFinalClassConstructor(TypeConstructorRef constructor);

   boolean isIntegerLiteralType(SimpleTypeRef type);

   CapturedTypeConstructorRef capturedTypeConstructor(CapturedTypeRef type);

   boolean isSingleClassifierType(SimpleTypeRef type);

   boolean isAnyConstructor(TypeConstructorRef constructor);

   SimpleTypeRef upperBoundIfFlexible(TypeRef type);

   TypeRef lowerType(CapturedTypeRef type);

   /**
    * Supertypes come back as a collection of full types for a constructor.
    */
   Collection<TypeRef> supertypes(TypeConstructorRef constructor);

   boolean isNothingConstructor(TypeConstructorRef constructor);

   /**
    * An integer-literal type can stand for several candidate types, returned as a collection.
    */
   Collection<TypeRef> possibleIntegerTypes(SimpleTypeRef type);

   CaptureKind captureStatus(CapturedTypeRef type);

   boolean isSimpleType(TypeRef type);
}
