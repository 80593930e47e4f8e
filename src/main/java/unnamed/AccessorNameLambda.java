/*
 * Maps an accessor name to the methods it may refer to. A name equal to the router's own name
 * yields a one-element list holding the router. Any other name yields the methods found by that
 * name in the owner scope, joined with those found in its supertypes.
 */
package unnamed;

public final class AccessorNameLambda extends LambdaImpl implements ParamFunction
{
      public final RouterAware router;
      public final LazyJavaClassMemberScope owner;

      @Override
      public final Object invoke(Object p1) {
         Name accessorName = (Name) p1;
         Intrinsics.checkNotNullParameter(accessorName, "accessorName");
         return Intrinsics.areEqual(this.router.getName(), accessorName) ? CommonUtils.listOf(this.router) : CollectionUtils.plus(LazyJavaClassMemberScope.searchMethodsByNameWithoutBuiltinMagic(this.owner, accessorName), LazyJavaClassMemberScope.searchMethodsInSupertypesWithoutBuiltinMagic(this.owner, accessorName));
      }

   public AccessorNameLambda(RouterAware router, LazyJavaClassMemberScope owner) {
         super(1);
         this.router = router;
         this.owner = owner;
      }
   }
