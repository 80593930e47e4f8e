/*
 * Shared singleton that builds a flexible type from lower and upper bounds, or an error type when
 * the flexible id is not recognised.
 */
package unnamed;

public final class FlexibleTypeFactory implements FlexibleTypeFactory2 {

 public static final FlexibleTypeFactory INSTANCE = new FlexibleTypeFactory();

 @Override
 public final SimpleKotlinType createFlexibleType(EventsMessage proto, String flexibleId,
                                            BuiltInStringType lowerBound, BuiltInStringType upperBound) {
  NullChecks.checkParameter(proto, "proto");
  NullChecks.checkParameter(flexibleId, "flexibleId");
  NullChecks.checkParameter(lowerBound, "lowerBound");
  NullChecks.checkParameter(upperBound, "upperBound");

  // Only "kotlin.jvm.PlatformType" gives a real type: a marked one when the proto carries the
  // markerFlag extension, otherwise a plain flexible type. Any other id gives an
  // ERROR_FLEXIBLE_TYPE that carries the id and the text of both bounds.
  return NullChecks.areEqual(flexibleId, "kotlin.jvm.PlatformType")
          ? proto.hasExtension(TypeProtoExtensions.markerFlag)
          ? new MarkedFlexibleType(lowerBound, upperBound)
          : FlexibleTypes.flexibleType(lowerBound, upperBound)
          : ErrorTypes.create(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());

 }

}
