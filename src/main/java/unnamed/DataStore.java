/*
 * Contract for a store of DataWithInfoAndProperties items, written as Kotlin suspend functions
 * seen from Java. Each method takes a Continuation and returns an Object, which is either the real
 * result or a suspension marker.
 */
package unnamed;

import com.brarirel.nisy.api.model.DataWithInfoAndProperties;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DataStore {

  public Object getItems(Continuation<? super List<DataWithInfoAndProperties>> continuation);

  public Object refresh(Continuation<? super Unit> continuation);

  public Object update(DataWithInfoAndProperties dataWithInfoAndProperties, Continuation<? super Unit> continuation);

  public Object insert(DataWithInfoAndProperties dataWithInfoAndProperties, Continuation<? super Unit> continuation);

  public Object clearAll(Continuation<? super Unit> continuation);

  public Object loadItems(Continuation<? super List<DataWithInfoAndProperties>> continuation);
}
