/*
 * Deferred computation that resolves the constant value of a deserialized property. It finds the
 * module's class descriptor and then asks the constant loader to resolve the property against that
 * descriptor using the proto's return type.
 */
package unnamed;

public final class PropertyConstantLoader extends Lambda implements Function0 {
   public final ModuleContext $container;
   public final OrdersMessage $propertyDescriptor;
   public final Property $proto;

   @Override
   public final Object invoke() {
      ModuleContext module = this.$container;
      ClassDescriptor container = module.resolveClass(module.components.moduleClass);
      // The module class must resolve; a null descriptor throws before any lookup.
      Intrinsics.checkNotNull(container);
      Resolver resolver = this.$container.components.deserialization.constantLoader;
      OrdersMessage property = this.$propertyDescriptor;
      SimpleKotlinType returnType = this.$proto.getReturnType();
      Intrinsics.checkNotNullExpressionValue(returnType, "property.returnType");
      return (ConstantValue) resolver.resolveProperty(container, property, returnType);
   }

   public PropertyConstantLoader(ModuleContext module, OrdersMessage property, Property proto) {
      // Arity zero, matching a function that takes no arguments.
      super(0);
      this.$container = module;
      this.$propertyDescriptor = property;
      this.$proto = proto;
   }
}
