package unnamed;

import com.brarirel.nisy.api.model.DataWithInfoAndProperties;

import java.util.List;

public interface DataStore {

  public Object getItems(Continuation2<? super List<DataWithInfoAndProperties>> continuation);

  public Object refresh(Continuation2<? super Unit> continuation);

  public Object update(DataWithInfoAndProperties dataWithInfoAndProperties, Continuation2<? super Unit> continuation);

  public Object insert(DataWithInfoAndProperties dataWithInfoAndProperties, Continuation2<? super Unit> continuation);

  public Object clearAll(Continuation2<? super Unit> continuation);

  public Object loadItems(Continuation2<? super List<DataWithInfoAndProperties>> continuation);
}
