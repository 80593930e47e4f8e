/*
 * Base fragment keeping an insertion-ordered set of listeners; addListener returns false when that
 * listener is already registered, so it is never stored twice.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerFragment<S> extends Fragment {
   public final LinkedHashSet<ValueConsumer2<S>> listeners = new LinkedHashSet<>();

   public boolean addListener(ValueConsumer2<S> var1) {
      return this.listeners.add(var1);
   }
}
