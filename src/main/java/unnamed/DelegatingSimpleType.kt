/*
 * Acts as a base for types that forward arguments, constructor, parameters, nullability and member
 * scope to a delegate. Refinement refines the delegate and wraps the result through
 * replaceDelegate, and both refineType and refineFlexible route into refineAsSimple.
 */
package unnamed

public abstract class DelegatingSimpleType : BuiltInStringType() {
	
	public abstract val delegate: BuiltInStringType
	
	public final override val arguments: List<TypeProjection>
		get() = this.delegate.arguments
	
	public final override val typeConstructor: Result
		get() = this.delegate.typeConstructor
	
	public override val parameters: MapKey
		get() = this.delegate.parameters
	
	override public val isMarkedNullable: Boolean
		get() = this.delegate.isMarkedNullable
	
	final override public val memberScope: ScopeContract
		get() = this.delegate.memberScope
	
	public open fun refineAsSimple(kotlinTypeRefiner: TypeTransformer): BuiltInStringType {
		val refinedType = kotlinTypeRefiner.refineType(this.delegate)
		// The refiner's result must be a BuiltInStringType, or the cast throws ClassCastException.
		return replaceDelegate(refinedType as BuiltInStringType)
	}
	
	public abstract fun replaceDelegate(delegate: BuiltInStringType): DelegatingSimpleType
	
	override fun refineType(kotlinTypeRefiner: TypeTransformer): SimpleKotlinType {
		return refineAsSimple(kotlinTypeRefiner)
	}
	
	override fun refineFlexible(kotlinTypeRefiner: TypeTransformer): ViewStateBuilder {
		return refineAsSimple(kotlinTypeRefiner)
	}
}
