/*
 * Keeps a list of connection events and exposes it as LiveData. Each addition is handed to a
 * dedicated "Logs" executor as a DispatchRunnable4 rather than run on the caller's thread. The
 * LiveData is created around the same LinkedList that the logs field holds at construction.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;

public final class LogRepository implements LogStore {
    public final Executor executor;
    public LinkedList<ConnectionEvent> logs;
    public final ValueLiveData<List<ConnectionEvent>> logsLiveData;

    public LogRepository(SchedulerProvider schedulers) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.executor = schedulers.createExecutor("Logs");
        LinkedList<ConnectionEvent> linkedList = new LinkedList<>();
        this.logs = linkedList;
        this.logsLiveData = new ValueLiveData<>(linkedList);
    }

    @Override
    public void addLog(final ConnectionEvent connectionEvent) {
        // The call returns at once; the runnable runs later on the executor.
        this.executor.execute(new DispatchRunnable4(this, connectionEvent, 3));
    }

    @Override
    public LiveData<List<ConnectionEvent>> getLogs() {
        return this.logsLiveData;
    }
}
