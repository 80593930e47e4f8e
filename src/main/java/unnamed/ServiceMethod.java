/*
 * Turns one invocation's arguments into an l24 call object, built from the shared call factory and
 * response converter, and hands it to a subclass to adapt into the caller's return value.
 * CallAdapted returns whatever its adapter makes of the call. The two suspend variants treat the
 * last argument as a continuation and wrap it in an e60. They then register a cancel hook on the
 * e60, enqueue the adapted call with a callback that holds the e60, and return what t() yields.
 */
package unnamed;

import javax.annotation.Nullable;

public abstract class ServiceMethod<ResponseT, ReturnT> extends cm5<ReturnT> {
   public final b50.a callFactory;
   public final js0<v05, ResponseT> responseConverter;
   public final zy4 retrofit;

   public ServiceMethod(zy4 retrofit, b50.a callFactory, js0<v05, ResponseT> responseConverter) {
      this.retrofit = retrofit;
      this.callFactory = callFactory;
      this.responseConverter = responseConverter;
   }

   @Override
   @Nullable
   public final ReturnT a(Object[] args) {
      // Builds a new l24 on each invocation, so every call to a gets its own call object from the
      // same retrofit, factory and converter.
      return this.adapt(new l24<>(this.retrofit, args, this.callFactory, this.responseConverter), args);
   }

   @Nullable
   public abstract ReturnT adapt(c50<ResponseT> call, Object[] args);

   public static final class CallAdapted<ResponseT, ReturnT> extends ServiceMethod<ResponseT, ReturnT> {
      public final d50<ResponseT, ReturnT> callAdapter;

      public CallAdapted(zy4 retrofit, b50.a callFactory, js0<v05, ResponseT> responseConverter, d50<ResponseT, ReturnT> callAdapter) {
         super(retrofit, callFactory, responseConverter);
         this.callAdapter = callAdapter;
      }

      @Override
      public final ReturnT adapt(c50<ResponseT> call, Object[] args) {
         // Ignores the arguments; only the call reaches the adapter.
         return this.callAdapter.b(call);
      }
   }

   public static final class SuspendForBody<ResponseT> extends ServiceMethod<ResponseT, Object> {
      public final d50<ResponseT, c50<ResponseT>> callAdapter;

      public SuspendForBody(zy4 retrofit, b50.a callFactory, js0 responseConverter, d50 callAdapter) {
         super(retrofit, callFactory, responseConverter);
         this.callAdapter = callAdapter;
      }

      @Override
      public final Object adapt(c50<ResponseT> call, Object[] args) {
         // The adapter's result replaces call, so both j13 and the enqueue callback act on the
         // adapted call rather than on the l24.
         call = this.callAdapter.b(call);
         // Requires a non-empty args array with the continuation last; an empty array throws
         // ArrayIndexOutOfBoundsException.
         vr0 continuation = (vr0)args[args.length - 1];

         Object result;
         try {
            e60 continuationImpl = new e60<>(ew3.t(continuation), 1);
            continuationImpl.y(new j13(call));
            call.o(new k13(continuationImpl));
            result = continuationImpl.t();
         } catch (Exception e) {
            return n13.a(e, continuation);
         }

         return result;
      }
   }

   public static final class SuspendForResponse<ResponseT> extends ServiceMethod<ResponseT, Object> {
      public final d50<ResponseT, c50<ResponseT>> callAdapter;

      public SuspendForResponse(zy4 retrofit, b50.a callFactory, js0<v05, ResponseT> responseConverter, d50<ResponseT, c50<ResponseT>> callAdapter) {
         super(retrofit, callFactory, responseConverter);
         this.callAdapter = callAdapter;
      }

      @Override
      public final Object adapt(c50<ResponseT> call, Object[] args) {
         call = (c50<ResponseT>)this.callAdapter.b(call);
         vr0 continuation = (vr0)args[args.length - 1];

         Object result;
         try {
            e60 continuationImpl = new e60<>(ew3.t(continuation), 1);
            // Differs from SuspendForBody only in using l13 and m13 where that class uses j13 and
            // k13.
            continuationImpl.y(new l13(call));
            call.o(new m13(continuationImpl));
            result = continuationImpl.t();
         } catch (Exception e) {
            return n13.a(e, continuation);
         }

         return result;
      }
   }
}
