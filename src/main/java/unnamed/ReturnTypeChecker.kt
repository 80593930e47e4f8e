/*
 * Decides whether a function can be skipped by comparing its return type with the built-in
 * Boolean, Int or Unit type each object resolves; description reads "must return" plus that type
 * name.
 */
package unnamed

sealed class ReturnTypeChecker(
    description: String,
    private val typeChecker: (TypeUtils) -> KotlinType,
) : MessageProvider {
    final override val description: String = "must return $description"

    override fun shouldSkip(functionDescriptor: FunctionDescriptor): Boolean =
        functionDescriptor.returnType == typeChecker(functionDescriptor.builtIns)

    object BooleanReturnChecker : ReturnTypeChecker("Boolean", {
        it.findBuiltInClass(PrimitiveTypes.BOOLEAN)
    })

    object IntReturnChecker : ReturnTypeChecker("Int", {
        it.intType
    })

    object UnitReturnChecker : ReturnTypeChecker("Unit", {
        it.unitType
    })
}
