/*
 * Multi-valued store on an IgnoreCaseMap, where each name maps to a list created on first use.
 * Each addition passes through the onNameAdded and onValueAdded hooks, which here only reject null
 * and which subclasses can override to validate further. get and names hand back the backing list
 * and key set directly, while entries are wrapped through FlowConversions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MutableHeaders implements ValuesBuilder {
   public final Map<String, List<String>> values;
   public final boolean mutable;

   @Override
   public final void add(String name, String value) {
      Checks.checkNotNullParameter(value, "value");
      // The value is validated before the list is fetched, so a rejected value leaves no empty
      // entry behind for a new name.
      this.onValueAdded(value);
      this.getOrCreateList(name).add(value);
   }

   @Override
   public final void addAll(String name, Iterable<String> values) {
      Checks.checkNotNullParameter(name, "name");
      Checks.checkNotNullParameter(values, "values");
      List<String> orCreateList = this.getOrCreateList(name);

      // If onValueAdded throws part way through, the values already appended stay in the list.
      for (String it : values) {
         this.onValueAdded(it);
         orCreateList.add(it);
      }

   }

   public final List<String> getOrCreateList(String name) {
      List<String> list = this.values.get(name);
      if (list == null) {
         list = new ArrayList<>();
         // onNameAdded runs only for a name not yet present, and before the put, so a rejection
         // leaves the map unchanged.
         this.onNameAdded(name);
         this.values.put(name, list);
      }

      return list;
   }

   public void onValueAdded(String value) {
      Checks.checkNotNullParameter(value, "value");
   }

   public void onNameAdded(String name) {
      Checks.checkNotNullParameter(name, "name");
   }

   @Override
   public final Set<String> names() {
      return this.values.keySet();
   }

   @Override
   public final boolean isEmpty() {
      return this.values.isEmpty();
   }

   @Override
   public final List<String> get(String name) {
      Checks.checkNotNullParameter(name, "name");
      // Returns null for an unknown name; getJoined passes that null through.
      return this.values.get(name);
   }

   public final String getJoined(String name) {
      List<String> list = this.get(name);
      return list != null ? CollectionUtils.joinToString(list) : null;
   }

   @Override
   public final Set<Map.Entry<String, List<String>>> entries() {
      return FlowConversions.unmodifiableEntries(this.values.entrySet());
   }

   @Override
   public final boolean isMutable() {
      return this.mutable;
   }

   @Override
   public final void clear() {
      this.values.clear();
   }

   public MutableHeaders(int size) {
      this.mutable = true;
      this.values = new IgnoreCaseMap<>();
   }
}
