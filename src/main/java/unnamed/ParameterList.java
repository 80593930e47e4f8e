/*
 * Multi-valued parameter set built from a map of names to value lists, whose text form is
 * "Parameters " followed by its entries.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ParameterList extends MultiValueHeaders implements ParameterSet {
   public ParameterList(Map<String, ? extends List<String>> values) {
      super(values);
      Intrinsics.checkNotNullParameter(values, "values");
   }

   @Override
   public final String toString() {
      return StringBuilderKt.builder("Parameters ").append(this.entries()).toString();
   }
}
