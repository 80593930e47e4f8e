/*
 * Adapter factory that handles only Call return types. It reads the response type from Call's type
 * argument and builds an ExecutorCallAdapter. That adapter uses the factory's callbackExecutor
 * unless the method carries RuntimeMethodAnnotation, in which case null is passed and calls stay
 * unwrapped. ExecutorCallbackCall forwards every operation to its delegate, with two exceptions:
 * enqueue reposts callbacks through the executor, and clone and l0 wrap delegate.l0() with the
 * same executor.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
  @Nullable
  public final Executor callbackExecutor;

  public ExecutorCallAdapterFactory(@Nullable Executor callbackExecutor) {
    this.callbackExecutor = callbackExecutor;
  }

  @Override
  public final @Nullable CallAdapter<?, ?> get(
      Type returnType, Annotation[] annotations, Retrofit retrofit) {
    Class<?> rawType = TypeUtils.getRawType(returnType);
    // Any return type other than Call is declined with null.
    if (rawType != Call.class) {
      return null;
    }
    // A raw Call has no type argument to read, so it is rejected.
    if (!(returnType instanceof ParameterizedType)) {
      throw new IllegalArgumentException(
          "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }
    // Takes the upper bound, so both Call<Foo> and Call<? extends Foo> yield Foo.
    final Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);

    final Executor executor =
        TypeUtils.containsAnnotation(annotations, RuntimeMethodAnnotation.class)
            ? null
            : callbackExecutor;

    return new ExecutorCallAdapter(responseType, executor);
  }

  public static final class ExecutorCallbackCall<T> implements Call<T> {
    public final Executor callbackExecutor;
    public final Call<T> delegate;

    public ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
      this.callbackExecutor = callbackExecutor;
      this.delegate = delegate;
    }

    @Override
    public final void enqueue(final Callback<T> callback) {
      delegate.enqueue(
          new Callback<T>() {
            @Override
            public final void onResponse(Call<T> call, final Response<T> response) {
              // Response and failure callbacks are both posted to the executor, instead of running
              // on the thread that delivered them.
              callbackExecutor.execute(new CallbackResponseRunnable(this, callback, response));
            }

            @Override
            public final void onFailure(Call<T> call, final Throwable t) {
              callbackExecutor.execute(new CallbackFailureRunnable(this, callback, t));
            }
          });
    }

    @Override
    public final boolean h() {
      return delegate.h();
    }

    @Override
    public final Response<T> execute() throws IOException {
      return delegate.execute();
    }

    @Override
    public final void cancel() {
      delegate.cancel();
    }

    @Override
    public final Object clone() {
      // Wraps the result of delegate.l0(), not the current delegate, and keeps the same executor.
      return new ExecutorCallbackCall<>(callbackExecutor, delegate.l0());
    }

    @Override
    public final Call<T> l0() {
      return new ExecutorCallbackCall<>(callbackExecutor, delegate.l0());
    }

    @Override
    public final Request request() {
      return delegate.request();
    }
  }
}
