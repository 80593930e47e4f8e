/*
 * Function reference bound to a receiver. It forwards a Name to
 * LazyJavaClassMemberScope.searchMethodsInSupertypesWithoutBuiltinMagic and reports that method's
 * name, owner class and JVM signature for reflection.
 */
package unnamed;

public final class SearchMethodsInSupertypesFunction extends FunctionReference implements ParamFunction
{
      @Override
      public final Object invoke(Object p1) {
         Intrinsics.checkNotNullParameter(p1, "p0");
         // The receiver given to the constructor must be a LazyJavaClassMemberScope and the
         // argument a Name; otherwise the casts fail.
         return LazyJavaClassMemberScope.searchMethodsInSupertypesWithoutBuiltinMagic((LazyJavaClassMemberScope) super.receiver, (Name) p1);
      }
@Override
public final String getName() {
         return "searchMethodsInSupertypesWithoutBuiltinMagic";
      }
      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(LazyJavaClassMemberScope.class);
      }
      @Override
      public final String getSignature() {
         return "searchMethodsInSupertypesWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;";
      }
      public SearchMethodsInSupertypesFunction(Object receiver) {
         super(1, receiver);
      }
   }
