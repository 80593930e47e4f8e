/*
 * A single Runnable that does one of two jobs, chosen by kind, on three untyped slots. Kind 0
 * casts the slots to a query-interceptor database, a query and a program, and calls onQuery on the
 * database's queryCallback. Any other kind executes a Call synchronously and posts the wrapped
 * success or error response to an ExecutorLiveData. The slots are cast per branch, so callers must
 * pass the types that branch expects.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

public final class DispatchRunnable2 implements Runnable {

    /**
     * 0 selects the query branch, and every other value selects the call branch.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable2(
            Object first,
            Object second,
            Object third,
            int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void run() {
        switch (kind) {
            default: {
                final ExecutorLiveData owner;
                final ResponseCallAdapter adapter;
                final Call call;
                owner = (ExecutorLiveData) first;
                adapter = (ResponseCallAdapter) second;
                call = (Call) third;
                final int version = ExecutorLiveData.VERSION;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                Intrinsics.checkNotNullParameter(call, "$call");
                // createSuccess runs inside the try as well, so a Throwable from it or from
                // execute becomes an error response instead of escaping run.
                try {
                    final ApiResponse.ResponseFactory responseFactory1;
                    final Response response;
                    responseFactory1 = adapter.responseFactory;
                    response = call.execute();
                    Intrinsics.checkNotNullExpressionValue(response, "call.execute()");
                    owner.postValue(
                            responseFactory1.createSuccess(response)
                    );
                } catch (Throwable e) {
                    owner.postValue(
                            adapter.responseFactory.createError(e)
                    );
                }
            }
            break;
            // Here first, second and third must be the database, the query and the program, in
            // that order, or the casts throw ClassCastException.
            case 0: {
                final QueryInterceptorDatabase database;
                final SupportSQLiteQuery query;
                final QueryInterceptorProgram imageLoader;
                final RoomDatabase.ConnectionState connectionState;
                final ArrayList arrayList;
                database = (QueryInterceptorDatabase) first;
                query = (SupportSQLiteQuery) second;
                imageLoader = (QueryInterceptorProgram) third;
                connectionState = database.queryCallback;
                query.getSql();
                arrayList = imageLoader.bindArgs;
                connectionState.onQuery();
            }
        }
    }

}
