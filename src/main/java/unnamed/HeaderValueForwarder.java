/*
 * Passes each header name and its values to the wrapped consumer as one comma-joined string,
 * skipping Content-Length and Content-Type. For example, Accept with values a and b reaches the
 * consumer as Accept, "a,b".
 */
package unnamed;

import java.util.List;

public final class HeaderValueForwarder extends LambdaImpl implements Function2 {
   public final Function2<String, String, Unit> consumer;

   public HeaderValueForwarder(Function2<? super String, ? super String, Unit> consumer) {
      super(2);
      this.consumer = (Function2<String, String, Unit>) consumer;
   }

   @Override
   public final Object invoke(Object keyArg, Object valuesArg) {
      String key = (String) keyArg;
      List values = (List) valuesArg;
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(values, "values");
      HeaderBlocklist headers = HeaderBlocklist.INSTANCE;
      // The comparison is exact and case-sensitive, so a lower-case content-type is still
      // forwarded.
      if (!Intrinsics.areEqual("Content-Length", key) && !Intrinsics.areEqual("Content-Type", key)) {
         this.consumer.invoke(key, CollectionsKt.joinToString$default(values, ",", null, null, null, 62));
      }
      return Unit.INSTANCE;
   }
}
