/*
 * Turns a single-value source into a maybe-empty result. subscribeActual wraps the subscriber in a
 * FilterObserver, which forwards the value only when the predicate accepts it and otherwise
 * signals completion. Errors, completion and disposal pass through.
 */
package unnamed;

public final class UpstreamFilterSingle<T> extends SingleOperator<T, T> {
   public final ItemPredicate<? super T> predicate;

   public UpstreamFilterSingle(SingleSource<T> source, ItemPredicate<? super T> predicate) {
      super(source);
      this.predicate = predicate;
   }

   @Override
   public final void subscribeActual(ResultObserver2<? super T> observer) {
      this.source.subscribe(new FilterObserver<>(observer, this.predicate));
   }

   public static final class FilterObserver<T> implements ResultObserver2<T>, Callback5 {
      public final ResultObserver2<? super T> downstream;
      public final ItemPredicate<? super T> predicate;
      /**
       * Set in onSubscribe and replaced with DISPOSED by invoke.
       */
      public Callback5 upstream;

      @Override
      public final void onSubscribe(Callback5 d) {
         // The downstream only receives this observer after validate accepts d.
         if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public final void invoke() {
         Callback5 current = this.upstream;
         // The field is marked disposed before the old upstream is invoked, so anything reading it
         // afterwards sees DISPOSED.
         this.upstream = DisposableHelper.DISPOSED;
         current.invoke();
      }

      @Override
      public final void onSuccess(T value) {
         boolean pass;
         try {
            pass = this.predicate.test(value);
         } catch (Throwable e) {
            // An exception from the predicate reaches onError, after rethrowFatal has had the
            // chance to rethrow it.
            CommonUtils.rethrowFatal(e);
            this.downstream.onError(e);
            return;
         }

         if (pass) {
            this.downstream.onSuccess(value);
         } else {
            // A rejected value ends with onComplete rather than onError, so the downstream sees an
            // empty result.
            this.downstream.onComplete();
         }
      }

      @Override
      public final void onError(Throwable e) {
         this.downstream.onError(e);
      }

      @Override
      public final void onComplete() {
         this.downstream.onComplete();
      }

      public FilterObserver(ResultObserver2<? super T> downstream, ItemPredicate<? super T> predicate) {
         this.downstream = downstream;
         this.predicate = predicate;
      }
   }
}
