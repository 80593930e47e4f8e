/*
 * Scanner listener that sets the caller's BooleanHolder to true during b when the class reference
 * passes the gi5.a check against SpecialAnnotationIds.c. b always returns null, and a does
 * nothing.
 */
package unnamed;

public final class ClickListenerHolder implements AnnotationScanner.Listener {
   public final BooleanHolder holder;

   @Override
   public final void a() {
   }

   // Marks the holder when the visited class is the one SpecialAnnotationIds.c names.
   @Override
   public final AnnotationScanner.ArgumentListener b(ClassDescriptorRef _classRef, SourceInfo _time) {
      SpecialAnnotationIds instance = SpecialAnnotationIds.a;
            
      if (gi5.a(_classRef, SpecialAnnotationIds.c)) {
         this.holder.value = true;
      }
      return null;
   }

   public ClickListenerHolder(BooleanHolder holder) {
      this.holder = holder;
   }
}
