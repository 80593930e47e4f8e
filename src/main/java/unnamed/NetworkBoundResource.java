/*
 * Base class for a resource that gathers results in a state flow. The constructor starts
 * background work right away, which works through the subclass's processResponse and loadFromDb.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public abstract class NetworkBoundResource<ResultType, RequestType> {

  public final AgentStateFlow<Resource<ResultType>> results;

  public NetworkBoundResource(SchedulerProvider schedulers) {
    Intrinsics.checkNotNullParameter(schedulers, "schedulers");
    // results is created before the runnable is scheduled, so the background work has a flow to
    // publish to.
    results = new AgentStateFlow<>();
    schedulers.getBackgroundExecutor().execute(new NetworkBoundRunnable(this, 4));
  }

  public abstract ResultType processResponse(RequestType response);

  public abstract LiveData<ApiResponse<RequestType>> loadFromDb();
}
