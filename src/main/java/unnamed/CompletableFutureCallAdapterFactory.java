/*
 * Retrofit call adapter factory that turns service methods returning CompletableFuture into
 * asynchronous calls. get inspects the declared return type: CompletableFuture<Response<Foo>> gets
 * a ResponseAdapter, and any other CompletableFuture<Foo> gets a BodyAdapter, each keeping Foo as
 * the body type. An adapter's adapt wraps the call in a CompletableFutureCall and enqueues it with
 * a callback that later completes that future. It returns the future at once, and cancelling the
 * future can cancel the underlying call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

public final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {
   /**
    * Holds no state, so one shared instance serves every lookup.
    */
   public static final CompletableFutureCallAdapterFactory INSTANCE = new CompletableFutureCallAdapterFactory();

   @Override
   @Nullable
   public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
      // Returning null for any other raw type leaves that return type to other factories.
      if (TypeUtils.getRawType(returnType) == CompletableFuture.class) {
         if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
         } else {
            // Takes the upper bound of the first type argument, so CompletableFuture<? extends
            // Foo> resolves to Foo just as CompletableFuture<Foo> does.
            Type innerType = TypeUtils.getParameterUpperBound(0, (ParameterizedType)returnType);
            // A Response wrapper means the caller wants the whole response, so the body type is
            // read one level deeper; for example, CompletableFuture<Response<User>> gives User.
            if (TypeUtils.getRawType(innerType) == Response.class) {
               if (!(innerType instanceof ParameterizedType)) {
                  throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
               } else {
                  Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType)innerType);
                  return new CompletableFutureCallAdapterFactory.ResponseAdapter<Object>(responseType);
               }
            } else {
               // Any other element type is itself the body type.
               return new CompletableFutureCallAdapterFactory.BodyAdapter<Object>(innerType);
            }
         }
      } else {
         return null;
      }
   }

   public static final class BodyAdapter<R> implements CallAdapter {
      public final Type responseType;

      public BodyAdapter(Type responseType) {
         this.responseType = responseType;
      }

      @Override
      public Object adapt(Call call) {
         // The future keeps a reference to the call so that cancelling it can reach the request.
         final CompletableFutureCallAdapterFactory.CompletableFutureCall<R> completableFuture = new CompletableFutureCallAdapterFactory.CompletableFutureCall<R>(call);
         final BodyCallback bodyCallback = new BodyCallback(completableFuture);
         (
            (CallImpl)call
         ).enqueue(bodyCallback);
         // Returned before the request finishes; the callback completes it later.
         return completableFuture;
      }

      @Override
      public Type responseType() {
         return this.responseType;
      }

      public final class BodyCallback implements Callback<R> {
         public final CompletableFuture<R> future;

         public BodyCallback(CompletableFuture<R> future) {
            this.future = future;
         }

         @Override
         public void onResponse(Call<R> call, Response<R> response) {
            // Only a successful response yields its body. Any other status fails the future with
            // an HttpException that carries the response.
            if (response.isSuccessful()) {
               this.future.complete(response.body);
            } else {
               this.future.completeExceptionally(new HttpException(response));
            }
         }

         @Override
         public void onFailure(Call<R> call, Throwable t) {
            // A failure reported by the call fails the future with the original throwable.
            this.future.completeExceptionally(t);
         }
      }
   }

   /**
    * CompletableFuture that keeps its originating call, so cancel can stop the request.
    */
   public static final class CompletableFutureCall<T> extends CompletableFuture<T> {
      public final Call<?> call;

      public CompletableFutureCall(Call<?> call) {
         this.call = call;
      }

      @Override
      public boolean cancel(boolean mayInterruptIfRunning) {
         // Only an interrupting cancel stops the call. cancel(false) marks the future cancelled
         // but lets the request run, and a later complete on the already-finished future has no
         // effect.
         if (mayInterruptIfRunning) {
            this.call.cancel();
         }

         return super.cancel(mayInterruptIfRunning);
      }
   }

   public static final class ResponseAdapter<R> implements CallAdapter {
      public final Type responseType;

      public ResponseAdapter(Type responseType) {
         this.responseType = responseType;
      }

      @Override
      public Object adapt(Call call) {
         final CompletableFutureCallAdapterFactory.CompletableFutureCall<Response<R>> completableFuture = new CompletableFutureCallAdapterFactory.CompletableFutureCall<Response<R>>(call);
         final ResponseCallback responseCallback = new ResponseCallback(completableFuture);
         (
               (CallImpl)call
            )
            .enqueue(responseCallback);
         return completableFuture;
      }

      @Override
      public Type responseType() {
         return this.responseType;
      }

      public final class ResponseCallback implements Callback<R> {
         public final CompletableFuture<Response<R>> future;

         public ResponseCallback(CompletableFuture<Response<R>> future) {
            this.future = future;
         }

         @Override
         public void onResponse(Call<R> call, Response<R> response) {
            // Every response, error statuses included, completes the future normally; the caller
            // inspects the Response itself.
            this.future.complete(response);
         }

         @Override
         public void onFailure(Call<R> call, Throwable t) {
            this.future.completeExceptionally(t);
         }
      }
   }
}
