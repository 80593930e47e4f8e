/*
 * Constant that carries no value (super gets null) and whose type is the module scope's base type
 * made nullable. If withNullability returns null, the null is reported and an exception follows.
 */
package unnamed;

public final class ModuleTypeProvider extends ConstantValueBase<Void> {
   @Override
   public final ResolvedType type(DeclarationModule module) {
      NullChecks.checkParameterNotNull(module, "module");
      SimpleResolvedType type = module.getScope().getBaseType().withNullability(true);
      if (type == null) {
         NullReporter.reportNull(49);
         throw null;
      } else {
         return type;
      }
   }

   public ModuleTypeProvider() {
      super(null);
   }
}
