/*
 * Carries six text fields that describe a click-to-conversion event, with value semantics over all
 * six. The constructor refuses null for any argument. equals, hashCode and toString all read every
 * field, so two requests match only when all six strings match. The fields are public and mutable,
 * so a request changed after being used as a map key or set element can no longer be found there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommonSetConversionRequest {
   public String location;
   public String clickUrl;
   public String clickTime;
   public String referId;
   public String transactionRef;
   public String prefId;

   /**
    * Each check runs before any field is assigned, so a null argument aborts construction without
    * leaving a partly filled object.
    */
   public CommonSetConversionRequest(String location, String clickUrl, String clickTime, String referId, String tr, String prefId) {
      Intrinsics.checkNotNullParameter(location, "location");
      Intrinsics.checkNotNullParameter(clickUrl, "clickUrl");
      Intrinsics.checkNotNullParameter(clickTime, "clickTime");
      Intrinsics.checkNotNullParameter(referId, "referId");
      Intrinsics.checkNotNullParameter(tr, "tr");
      Intrinsics.checkNotNullParameter(prefId, "prefId");
      this.location = location;
      this.clickUrl = clickUrl;
      this.clickTime = clickTime;
      this.referId = referId;
      this.transactionRef = tr;
      this.prefId = prefId;
   }

   @Override
   public final int hashCode() {
      // Builds a 31-based polynomial over the fields in declaration order, so swapping two field
      // values usually changes the hash. For example, hashes 1, 2, 3, 4, 5, 6 give
      // ((((1*31+2)*31+3)*31+4)*31+5)*31+6.
      int hash = this.location.hashCode() * 31;
      hash = (hash + this.clickUrl.hashCode()) * 31;
      hash = (hash + this.clickTime.hashCode()) * 31;
      hash = (hash + this.referId.hashCode()) * 31;
      hash = (hash + this.transactionRef.hashCode()) * 31;
      return this.prefId.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CommonSetConversionRequest(location=");
      builder.append(this.location);
      builder.append(", clickUrl=");
      builder.append(this.clickUrl);
      builder.append(", clickTime=");
      builder.append(this.clickTime);
      builder.append(", referId=");
      builder.append(this.referId);
      // transactionRef is printed under the constructor's parameter name "tr".
      builder.append(", tr=");
      builder.append(this.transactionRef);
      builder.append(", prefId=");
      builder.append(this.prefId);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once. Otherwise fields are compared in order, and the first
      // mismatch returns false.
      if (this != other) {
         if (!(other instanceof CommonSetConversionRequest)) {
            return false;
         }

         CommonSetConversionRequest request = (CommonSetConversionRequest)other;
         if (!Intrinsics.areEqual(this.location, request.location)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.clickUrl, request.clickUrl)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.clickTime, request.clickTime)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.referId, request.referId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.transactionRef, request.transactionRef)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.prefId, request.prefId)) {
            return false;
         }
      }

      return true;
   }
}
