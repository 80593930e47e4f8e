/*
 * List head node that can never be removed: isRemovable reports false and removeSelf always throws
 * IllegalStateException.
 */
package unnamed;

public class HeadNode extends qb3 {
   @Override
   public final boolean removeSelf() {
      throw new IllegalStateException("head cannot be removed".toString());
   }

   @Override
   public final boolean isRemovable() {
      return false;
   }
}
