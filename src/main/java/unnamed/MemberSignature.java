/*
 * Value types for a member's name plus descriptor, in a field form and a method form that share
 * the asString/toString contract. Both forms reject null parts in their constructors. Each
 * compares by name and desc only, and equal pairs get equal hash codes. A field and a method with
 * the same strings are never equal, because each equals checks its own concrete class, although
 * their hash codes match.
 */
package unnamed;

public abstract class MemberSignature {
   public abstract String asString();

   public abstract String getDesc();

   public abstract String getName();

   /**
    * Delegates to asString, so string concatenation and logging show the subclass's format.
    */
   @Override
   public final String toString() {
      return this.asString();
   }

   public static final class FieldSignature extends MemberSignature {
      public final String name;
      public final String desc;

      @Override
      public final String asString() {
         return this.name + ":" + this.desc;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof MemberSignature.FieldSignature)) {
            return false;
         }
         MemberSignature.FieldSignature signature = (MemberSignature.FieldSignature)other;
         if (!NullChecks.areEqual(this.name, signature.name)) {
            return false;
         }
         if (!NullChecks.areEqual(this.desc, signature.desc)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         // Uses the usual 31-multiplier combination of the same two strings that equals compares.
         // The constructor has already rejected null, so neither hashCode call meets a null field.
         return this.name.hashCode() * 31 + this.desc.hashCode();
      }

      public FieldSignature(String name, String desc) {
         super();
         NullChecks.checkParameterNotNull(name, "name");
         NullChecks.checkParameterNotNull(desc, "desc");
         this.name = name;
         this.desc = desc;
      }

      @Override
      public final String getDesc() {
         return this.desc;
      }

      @Override
      public final String getName() {
         return this.name;
      }
   }

   public static final class MethodSignature extends MemberSignature {
      public final String name;
      public final String desc;

      @Override
      public final String asString() {
         return this.name + this.desc;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         // A FieldSignature with the same name and desc is not equal to this.
         if (!(other instanceof MemberSignature.MethodSignature)) {
            return false;
         }
         MemberSignature.MethodSignature signature = (MemberSignature.MethodSignature)other;
         if (!NullChecks.areEqual(this.name, signature.name)) {
            return false;
         }
         if (!NullChecks.areEqual(this.desc, signature.desc)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         return this.name.hashCode() * 31 + this.desc.hashCode();
      }

      public MethodSignature(String name, String desc) {
         super();
         NullChecks.checkParameterNotNull(name, "name");
         NullChecks.checkParameterNotNull(desc, "desc");
         this.name = name;
         this.desc = desc;
      }

      @Override
      public final String getDesc() {
         return this.desc;
      }

      @Override
      public final String getName() {
         return this.name;
      }
   }
}
